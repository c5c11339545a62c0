/*
 * Lets the signed-in trainer choose the languages they offer for online workouts and send the
 * choice to the server. onCreate fetches the trainer's languages and the full language list in
 * parallel, combines them with LanguageListMerger and hands the result to OnlineLanguageObserver.
 * Each toggle event flips an entry in selectedLanguages, and the update button sends that list
 * with the trainer id. The profile image opens a bottom-sheet dialog handled by
 * AddLanguageClickListener, but only while state is 0.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.language.LanguageRequest;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;
import com.cymeno.treadmill.trainer.model.language.LanguagesDetailsRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import trainer.callbacks.AddLanguageClickListener;
import trainer.callbacks.LanguageListMerger;
import trainer.callbacks.OnlineLanguageObserver;
import trainer.callbacks.SpecializationUpdateObserver;
import app.databinding.SlotFormBaseBinding;
import app.databinding.UpdateSheetBaseBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnlineWorkoutLanguageActivity extends AppCompatActivity {
    public TrainerApi apiService;
    public LanguagesDetailsRequest currentLanguage = null;
    public UpdateSheetBaseBinding binding;
    public int state = 0;
    public com.nex3z.togglebuttongroup.button.LabelToggle selectedToggle;
    public Member member;
    public LanguageRequest request = new LanguageRequest();
    public List<LanguagesDetailsRequest> selectedLanguages;
    public List<com.nex3z.togglebuttongroup.button.LabelToggle> toggleButtons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_workout_language);
        member = UserSession.loadMember(this);

        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        // The element type of getData is dropped to a raw List, so one mapper serves both calls
        // and fits the zip's Single<List> inputs.
        Function<LanguageResponse, List> mapper = LanguageResponse::getData;

        // Each source subscribes on the io scheduler on its own, so the two requests run at the
        // same time. zip waits for both, and fails as soon as either one fails.
        Single<List> upstream1 = apiService.getTrainerLanguages(member.getId())
                .map(mapper).subscribeOn(Schedulers.io());

        Single<List> upstream2 = apiService.getAllLanguages()
                .map(mapper).subscribeOn(Schedulers.io());

        Single.zip(upstream1, upstream2, new LanguageListMerger(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnlineLanguageObserver(this));

        // The list is assigned after the zip subscribes. mainThread delivery is posted to the
        // looper, so any callback that reaches this list runs after onCreate has returned.
        selectedLanguages = new ArrayList<>();

        binding.chipGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
                // A fresh request object is built for every event, so contains and remove find an
                // existing entry only through LanguagesDetailsRequest.equals. isChecked is not
                // read; each event just flips membership. For example, checking id 3 adds an
                // entry, and a second event for id 3 removes the entry that equals matches.
                currentLanguage = new LanguagesDetailsRequest();
                currentLanguage.setLanguageId(checkedId);

                if (selectedLanguages.contains(currentLanguage)) {
                    selectedLanguages.remove(currentLanguage);
                } else {
                    selectedLanguages.add(currentLanguage);
                }

            }
        });

        binding.languageBar.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // state gates the add dialog: only 0 opens it, and this class never changes it.
                if (state == 0) {
                    SlotFormBaseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(OnlineWorkoutLanguageActivity.this), R.layout.dialog_add_specialization, null, false);
                    // With theme id 0, BottomSheetDialog resolves its theme from the
                    // bottomSheetDialogTheme attribute or the library default.
                    final BottomSheetDialog dialog = new BottomSheetDialog(OnlineWorkoutLanguageActivity.this, 0);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.show();

                    dialogBinding.submitButton.setOnClickListener(new AddLanguageClickListener(OnlineWorkoutLanguageActivity.this, dialogBinding, dialog));
                }
            }
        });

        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared request object is refilled on every tap with the current selection
                // and the trainer id. retry(10) resends up to ten times after a failure before the
                // error reaches SpecializationUpdateObserver.
                request.setLanguages(selectedLanguages);
                request.setTrainerId(member.getId());
                apiService.updateLanguages(request)
                        .retry(10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpecializationUpdateObserver(OnlineWorkoutLanguageActivity.this));
            }
        });

    }

}
