/*
 * Full-height, non-dimmed bottom sheet where a seek bar picks a set count for one item. The caller
 * sets position and listener before showing it. Tapping the value text sends that position and the
 * bar's progress to onSetCountChanged and leaves the sheet open. The bar relabels itself as "N
 * set" or "N sets", and the close icon dismisses the dialog kept from onCreateDialog.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.SeekBarBinding;
import app.util.StringHelper;

public class SetsIndexSheet extends BottomSheetDialogFragment {

    public SeekBarBinding binding;
    /**
     * Item index handed back unchanged with the count; 0 unless the caller sets it.
     */
    public int position;

    /**
     * Used without a null check when the value text is tapped.
     */
    public SetCountListener listener = null;
    /**
     * Kept so the close icon can dismiss it.
     */
    public Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_set_sets, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Non-cancelable only when the window exists; back presses and outside taps then leave
            // the sheet open.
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
            // Without layout params the height stays as it is, but the sheet still expands.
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
            // The cast activity is not kept; requireActivity supplies it when the sheet is shown.
            FragmentActivity activity = (FragmentActivity)context;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        binding.mValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untouched bar reports its starting progress.
                listener.onSetCountChanged(position, binding.mSeekBar.getProgress());
            }
        });

       binding.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 1 gives "1 set", 2 gives "2 sets" and 0 gives "0 sets".
                // Until the bar moves, the label keeps the layout's text.
                if(progress == 1)
                     binding.mLabelText.setText(progress + " set");
                else
                binding.mLabelText.setText(progress + " sets");
            }

            // No touch-start or touch-stop handling is needed; only progress changes relabel the
            // bar.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * index is the caller's position and count is the raw seek bar progress.
     */
    public interface SetCountListener {
        void onSetCountChanged(int index, int count);
    }

}
