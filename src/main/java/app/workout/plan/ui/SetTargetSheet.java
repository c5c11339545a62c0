/*
 * Full-height, non-dimmed bottom sheet with one text field for entering a target. The caller sets
 * position and listener before showing it. Apply passes that position and the field's text to
 * onTargetChanged without closing the sheet. The close icon dismisses the dialog kept from
 * onCreateDialog.
 */
package app.workout.plan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.InfoDialogBindingBase;
import app.util.StringHelper;

public class SetTargetSheet extends BottomSheetDialogFragment {

    public InfoDialogBindingBase binding;
    /**
     * Index of the item being edited, handed back unchanged to the listener; 0 unless the caller
     * sets it.
     */
    public int position;

    /**
     * Called without a null check, so it must be set before Apply is tapped.
     */
    public TargetListener listener = null;
    public Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_set_target, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept so the close icon can dismiss it later.
        dialog = super.onCreateDialog(savedInstanceState);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Only when the window exists is the sheet made non-cancelable; back presses and
            // outside taps then leave it open.
            dialog.setCancelable(false);
        }
        // Stretch the sheet to the screen height and open it fully
        dialog.setOnShowListener((DialogInterface d) -> {
            BottomSheetDialog dialog = (BottomSheetDialog) d;
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics metrics = new DisplayMetrics();
            // The host activity's display height becomes the sheet height.
            StringHelper.fillDisplayMetrics((Activity) requireActivity(), metrics);
            int windowHeight = metrics.heightPixels;
            // If the sheet has no layout params its height stays unchanged, but it is still
            // expanded.
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof Activity) {
            // The cast activity is not kept; the sheet reaches its activity through
            // requireActivity when shown.
            FragmentActivity activity = (FragmentActivity)context;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null only when onCreateDialog has not run.
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, including an empty string; any parsing is left to the
                // listener.
                listener.onTargetChanged(position, binding.etInfo.getText().toString());
            }
        });

    }

    /**
     * index is the position the caller set on the sheet.
     */
    public interface TargetListener {
        void onTargetChanged(int index, String target);
    }
}
