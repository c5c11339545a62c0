package app.workout.plan.ui;

import app.util.StringHelper;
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.TimeDialogBaseBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

/**
 * Represents a BottomSheet for picking rest/time values.
 */
public class RestTimeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements RestTimeAdapter.RestTimeAdapterListener {
    /**
     * Value passed back unchanged with each pick so the receiver can tell which value is being
     * replaced.
     */
    public int currentValue;
    /**
     * Only 0 (select) and 3 (update) trigger a callback from a row click.
     */
    public int mode;
    public FragmentActivity host;
    public Dialog dialog;
    public TimeDialogBaseBinding binding;
    public List<Integer> restTimes = new ArrayList<>();

    /**
     * Listener that receives the time picked in this bottom sheet.
     */
    public interface RestTimeSelectionListener {
        void onRestTimeSelected(int time, int currentValue);

        void onRestTimeUpdated(int time, int currentValue);
    }

    /**
     * Must be set before rows are clicked, or the click listener throws.
     */
    public RestTimeSelectionListener listener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TimeDialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_time, container, false);
        return binding.getRoot();
    }

    /**
     * Initializes UI bindings:
     * - Adds default time values to {@code restTimes}.
     * - Sets up a {@link RestTimeAdapter} to populate rest time options in a RecyclerView.
     * - Configures a close button to dismiss the dialog.
     *
     * @param view               The root layout of the bottom sheet.
     * @param savedInstanceState Restored state from a previous execution.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup rest time list with initial values.
        restTimes.add(5);
        // The list is appended to without being cleared, so if the view is created again the
        // values appear twice.
        restTimes.add(10);
        restTimes.add(15);
        restTimes.add(20);
        restTimes.add(25);
        restTimes.add(30);
        restTimes.add(35);
        restTimes.add(40);
        restTimes.add(45);
        restTimes.add(50);
        restTimes.add(55);
        restTimes.add(60);
        // Values above 90 are shown in minutes, so every larger entry here is a whole number of
        // minutes.
        restTimes.add(90);
        restTimes.add(120);
        restTimes.add(180);
        restTimes.add(240);
        restTimes.add(300);
        restTimes.add(600);
        restTimes.add(900);
        restTimes.add(1200);
        restTimes.add(1500);
        restTimes.add(1800);

        final RestTimeAdapter adapter = new RestTimeAdapter(restTimes);
        adapter.listener = this;
        // Two columns; host is set in T only when the context is an Activity, so it can be null
        // otherwise.
        binding.rvTime.setLayoutManager(new GridLayoutManager(host, 2));
        binding.rvTime.setAdapter(adapter);

        // Dismiss Dialog on Close Button Click.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned in M0; the check covers a click before it exists.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Configures and returns the dialog window for this bottom sheet.
     * Applies custom background, flags, and an {@link DialogInterface.OnShowListener}
     * to adjust height and behavior when shown.
     *
     * @param savedInstanceState previously saved state, if any
     * @return the configured {@link Dialog} instance
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The sheet cannot be cancelled by back or outside touches, so the close button is the
            // way out here; this is set only when the window exists.
            dialog.setCancelable(false);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
                // The sheet's container is looked up by its standard bottom-sheet view id.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // t() is cast to Activity to read display metrics; a non-Activity context would
                // throw here.
                StringHelper.fillDisplayMetrics((Activity) requireContext(), displayMetrics);
                int windowHeight = displayMetrics.heightPixels;
                // The sheet is stretched to the full display height and forced expanded so it does
                // not open half collapsed.
                if (layoutParams != null) {
                    layoutParams.height = windowHeight;
                }
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    /**
     * Called when the fragment is first attached to its context.
     * If the context is an {@link Activity}, this method stores a reference to it
     * in the {@code host} field for later use.
     *
     * @param context the context to which the fragment is being attached
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Only Activity contexts are stored, cast to the host type.
            host = (FragmentActivity) context;
        }
    }

    /**
     * Called when the fragment is being created.
     * This method invokes the superclass implementation.
     *
     * @param savedInstanceState If the fragment is being re-initialized from a previous saved state,
     *                           this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
