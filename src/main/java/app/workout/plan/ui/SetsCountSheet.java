/*
 * Full-height, non-dimmed bottom sheet where a seek bar picks a number of sets. Moving the bar
 * relabels it as "N set" or "N sets". Tapping the value text reports the bar's current progress to
 * onSetsChanged without closing the sheet, and the close icon dismisses the dialog kept from
 * onCreateDialog. The caller must set listener before the value text is tapped.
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

public class SetsCountSheet extends BottomSheetDialogFragment {

    /**
     * Bound to the same layout that SetsIndexSheet uses.
     */
    public SeekBarBinding binding;

    public SetsChangeListener listener = null;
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
            // Made non-cancelable only when a window exists; back presses and outside taps then
            // leave the sheet open.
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
            // Missing layout params leave the height as it is; the sheet is expanded either way.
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
            // Nothing from the context is stored; requireActivity supplies the activity when the
            // sheet is shown.
            FragmentActivity activity = (FragmentActivity)context;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null only if onCreateDialog has not run.
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        binding.mValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getProgress returns whatever the bar holds, so an untouched bar reports its
                // starting progress.
                listener.onSetsChanged(binding.mSeekBar.getProgress());
            }
        });

       binding.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only progress 1 is singular: 1 gives "1 set", 0 gives "0 sets", 4 gives "4
                // sets". The label changes only when the bar moves, so until then it shows the
                // layout's own text.
                if(progress == 1)
                     binding.mLabelText.setText(progress + " set");
                else
                binding.mLabelText.setText(progress + " sets");
            }

            // Touch start and stop need no handling; the label follows onProgressChanged alone.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * sets is the raw seek bar progress.
     */
    public interface SetsChangeListener {
        void onSetsChanged(int sets);
    }
}
