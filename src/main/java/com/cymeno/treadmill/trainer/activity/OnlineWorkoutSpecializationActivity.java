/*
 * Lets the signed-in trainer pick workout specializations, including a free-text "other" entry,
 * and save them to the server. onCreate loads the trainer's specializations and the full list in
 * parallel, joins them with SpecializationZipFunction and passes the result to
 * OnlineSpecializationObserver. Toggle events add or remove SpecializationsItemRequest entries in
 * selectedSpecializations. The image in the included header opens an add dialog handled by
 * SpecializationOptionClickListener while state is 0. The update button posts the selection with
 * the trainer id.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.specialization.SpecializationRequest;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationsItemRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import trainer.callbacks.OnlineSpecializationObserver;
import trainer.callbacks.SpecializationOptionClickListener;
import trainer.callbacks.WorkoutSpecializationUpdateObserver;
import trainer.callbacks.SpecializationZipFunction;
import app.databinding.AbstractWorkoutSpecializationBinding;
import app.databinding.SlotFormBaseBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnlineWorkoutSpecializationActivity extends AppCompatActivity {
    public TrainerApi apiService;
    public SpecializationsItemRequest currentSpecialization = null;
    public AbstractWorkoutSpecializationBinding binding;
    /**
     * Only state 0 lets the header image open the add dialog, and no code in this class assigns
     * another value.
     */
    public int state = 0;
    public List<SpecializationsItemRequest> selectedSpecializations;
    public List<com.nex3z.togglebuttongroup.button.LabelToggle> toggleButtons = new ArrayList<>();
    public Member member;
    public SpecializationRequest request = new SpecializationRequest();
    public com.nex3z.togglebuttongroup.button.LabelToggle selectedToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_workout);

        member = UserSession.loadMember(this);

        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        // Both responses are reduced to a raw List through getData, so one mapper fits both zip
        // inputs.
        Function<SpecializationResponse, List> mapper = SpecializationResponse::getData;

        // Each call subscribes on io separately, so the two requests overlap. zip emits once both
        // succeed, and errors if either one fails.
        Single<List> upstream1 = apiService.getTrainerSpecializations(member.getId())
                .map(mapper).subscribeOn(Schedulers.io());

        Single<List> upstream2 = apiService.getAllSpecializations()
                .map(mapper).subscribeOn(Schedulers.io());

        Single.zip(upstream1, upstream2, new SpecializationZipFunction(OnlineWorkoutSpecializationActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnlineSpecializationObserver(this));

        // The list is assigned after subscribing. Results come through a posted main-thread
        // delivery, so callbacks run only after onCreate returns and this field is set.
        selectedSpecializations = new ArrayList<>();

        binding.chipGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {

                // Only the id is set before the lookup, so contains and remove match through
                // SpecializationsItemRequest.equals against an object that carries no otherValue.
                // isChecked is ignored; each event flips membership.
                currentSpecialization = new SpecializationsItemRequest();
                currentSpecialization.setSpecializationId(checkedId);

                if (selectedSpecializations.contains(currentSpecialization)) {
                    selectedSpecializations.remove(currentSpecialization);
                } else {

                    // The "other" toggle carries free text entered by the trainer
                    if (checkedId == 99999) {

                        // The text is read from the toggle's label at the moment it is added, so
                        // the entry keeps whatever that label shows then.
                        com.nex3z.togglebuttongroup.button.LabelToggle view = group.findViewById(checkedId);
                        currentSpecialization.setOtherValue(view.getText().toString());
                    } else {
                        // Every other id is added with an explicit null otherValue, so only the
                        // special toggle sends text.
                        currentSpecialization.setOtherValue(null);
                    }

                    selectedSpecializations.add(currentSpecialization);
                }
            }
        });

        binding.include.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 0) {
                    SlotFormBaseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(OnlineWorkoutSpecializationActivity.this), R.layout.dialog_add_specialization, null, false);
                    // Theme id 0 lets BottomSheetDialog fall back to the bottomSheetDialogTheme
                    // attribute or the library's default theme.
                    final BottomSheetDialog dialog = new BottomSheetDialog(OnlineWorkoutSpecializationActivity.this, 0);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.show();
                    dialogBinding.submitButton.setOnClickListener(new SpecializationOptionClickListener(OnlineWorkoutSpecializationActivity.this, dialogBinding, dialog));
                }
            }
        });

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single request object is overwritten on each tap with the current selection
                // and trainer id. retry(10) resends up to ten times before
                // WorkoutSpecializationUpdateObserver receives the error.
                request.setSpecializations(selectedSpecializations);
                request.setTrainerId(member.getId());
                apiService.updateSpecializations(request)
                        .retry(10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WorkoutSpecializationUpdateObserver(OnlineWorkoutSpecializationActivity.this));
            }
        });
    }


}
