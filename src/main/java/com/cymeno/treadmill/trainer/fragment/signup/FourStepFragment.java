/*
 * Fourth sign-up step: it shows server-supplied specializations as chips and lets the user add a
 * custom one. onCreateView finds the chip group and the Next button by id, and onActivityCreated
 * then loads the list, retrying on failure, into a SpecializationListObserver. Checking the chip
 * with id 99999 opens a bottom sheet whose submit adds a new, already checked chip to the same
 * group. Next navigates to the fifth step with an empty Bundle, so no chip selection is passed
 * forward by this class.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.databinding.SlotFormBaseBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.signup.SpecializationListObserver;

import com.fitway.skale.trainer.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FourStepFragment extends Fragment {

    /**
     * A new Retrofit-backed TrainerApi is created in onCreate.
     */
    public TrainerApi apiService;

    public FragmentActivity activity;
    public Button nextButton;
    public MultiSelectToggleGroup chipGroup;
    /**
     * Holds only the most recently added custom chip; each submit replaces it.
     */
    public com.nex3z.togglebuttongroup.button.LabelToggle specializationPicker;
    public FourStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("kkkk", "onCreate");
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_four_step, container, false);
        Log.d("kkkk", "onCreateView");
        // These lookups must run before onActivityCreated, which attaches listeners to both views.
        chipGroup = root.findViewById(R.id.chipGroup);
        nextButton = root.findViewById(R.id.btnNext);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("kkkk", "onActivityCreated");
        // retry(10L) allows up to eleven attempts before the error reaches the observer.
        apiService.getAllSpecializations()
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SpecializationListObserver(this));

        chipGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {

            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
                // the extra "add" chip opens the dialog for a new specialization
                if ( checkedId == 99999){
                    // Inflated with a null parent because the bottom sheet supplies its own
                    // container.
                    SlotFormBaseBinding binding = (SlotFormBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_add_specialization, null, false);
                    // A theme id of 0 makes the dialog use the default bottom-sheet theme.
                    final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, 0);
                    bottomSheetDialog.setContentView(binding.getRoot());
                    bottomSheetDialog.show();
                    // the typed name becomes a new checked chip
                    binding.submitButton.setOnClickListener(v -> {
                        specializationPicker = new com.nex3z.togglebuttongroup.button.LabelToggle(activity);
                        // The text is taken as typed, so an empty field adds a chip with no label.
                        specializationPicker.setText(binding.inputField.getText().toString());
                        // Checked before it is added, so it joins the group already selected.
                        specializationPicker.setChecked(true);
                        chipGroup.addView(specializationPicker);
                        // The sheet closes only through submit or by the user dismissing it;
                        // nothing is added in the latter case.
                        bottomSheetDialog.dismiss();
                    });
                }
            }

        });




        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the action id is used; the new Bundle carries no arguments to the fifth
                // step.
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_fourStepFragment_to_fiveStepFragment);
                Navigation.findNavController(view).navigate(action.getActionId(), new Bundle());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("kkkk", "onDestroyView");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null unless the context is an Activity; the dialog code depends on it.
        if (context instanceof  Activity){
            this.activity= (FragmentActivity) context;
        }
    }
}
