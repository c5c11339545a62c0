/*
 * Full-height bottom sheet for naming a set and picking its reps, rest and interval, laid out by
 * exercise type. The caller sets exerciseType (1, 2 or 3) and listener before showing it. The type
 * decides which rows are visible and which listener save method the save button calls. Rest and
 * interval come from list dialogs built on the intervals array, whose handlers write restSeconds
 * and intervalSeconds back into this sheet and relabel it. activity is captured in onAttach and is
 * needed by onCreateView and both picker dialogs.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.WeekdayFormBinding;
import app.util.StringHelper;

public class MultiSetEditSheet extends BottomSheetDialogFragment {

    public WeekdayFormBinding binding;
    public FragmentActivity activity;

    /**
     * Any value other than 1, 2 or 3 leaves the rows at their layout defaults and makes save do
     * nothing.
     */
    public int exerciseType = -1;
    /**
     * Used without a null check on save, so it must be set before the save button is tapped.
     */
    public MultiSetEditListener listener = null;
    public Dialog dialog;

    /**
     * Stays -1 when the reps field is left empty, and saveRegularSet then receives -1.
     */
    public int reps = -1;
    /**
     * Default rest in seconds, sent on save unless a rest pick replaces it. intervalSeconds works
     * the same way for the interval picker.
     */
    public int restSeconds = 10;
    public int intervalSeconds = 10;
    /**
     * Item positions from the picker dialogs index this array directly. This lines up because both
     * dialogs list the same array resource.
     */
    public String[] intervals;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on activity having been set in onAttach, which runs before view creation.
        intervals = activity.getResources().getStringArray(R.array.intervals);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_multi_edit, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept so the close icon can dismiss the sheet.
        dialog = super.onCreateDialog(savedInstanceState);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Applied only when the window exists; then back presses and outside taps do not close
            // the sheet.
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
            // Without layout params the height is left unchanged, but the sheet is still expanded.
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            // Expanded so the full-height sheet opens without the user dragging it up.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof Activity) {
            activity = (FragmentActivity)context;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every known type shows the third row. Type 1 adds the second row, type 3 adds the first,
        // and type 2 adds neither.
        if (exerciseType == 1) {
            binding.thirdRowLayout.setVisibility(View.VISIBLE);
            binding.secondRowLayout.setVisibility(View.VISIBLE);
            binding.firstRowLayout.setVisibility(View.GONE);
        } else if (exerciseType == 2) {
            binding.thirdRowLayout.setVisibility(View.VISIBLE);
            binding.secondRowLayout.setVisibility(View.GONE);
            binding.firstRowLayout.setVisibility(View.GONE);
        }else if (exerciseType == 3) {
            binding.thirdRowLayout.setVisibility(View.VISIBLE);
            binding.secondRowLayout.setVisibility(View.GONE);
            binding.firstRowLayout.setVisibility(View.VISIBLE);
        }

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is null only if onCreateDialog has not run.
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // endTimeInput holds the set name for every type. Only type 1 reads a rep count,
                // from startTimeInput.
                if(exerciseType == 1) {
                    String setName = binding.endTimeInput.getText().toString();
                    // "12" gives reps 12, an empty field keeps the previous value, and non-numeric
                    // text throws NumberFormatException.
                    if(!binding.startTimeInput.getText().toString().isEmpty())
                         reps = Integer.parseInt(binding.startTimeInput.getText().toString());
                    // The sheet stays open after saving; closing it is left to the listener.
                    listener.saveRegularSet(setName, reps, restSeconds);
                } else if(exerciseType == 2) {
                    String setName = binding.endTimeInput.getText().toString();
                    listener.saveCircuitSet(setName, restSeconds);
                }  else if(exerciseType == 3) {
                    String setName = binding.endTimeInput.getText().toString();
                    listener.saveIntervalSet(setName, intervalSeconds, restSeconds);
                }
            }
        });

        binding.secondLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                // The picked index goes to RestTimeClickListener, which sets restSeconds and the
                // second label.
                builder.setTitle("Choose Rest Time (Time in Seconds)")
                        .setItems(R.array.intervals, new RestTimeClickListener(MultiSetEditSheet.this))
                        .create();
                builder.show();
            }
        });

        binding.firstLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                // Same flow for the interval, through IntervalClickListener into intervalSeconds
                // and the first label.
                builder.setTitle("Choose Interval (Time in Seconds)")
                        .setItems(R.array.intervals, new IntervalClickListener(MultiSetEditSheet.this))
                        .create();
                builder.show();
            }
        });
    }

    /**
     * Save callbacks. Every time argument is in seconds, taken from an intervals entry or the
     * defaults above.
     */
    public interface MultiSetEditListener {
        void saveRegularSet(String setName, int reps, int restTime);
        void saveCircuitSet(String setName, int restTime);
        void saveIntervalSet(String setName, int intervalTime, int restTime);
    }
}
