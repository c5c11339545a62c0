/*
 * Fifth sign-up step: it loads the language list into a multi-select toggle group and moves on
 * through a shared save listener. onActivityCreated fetches all languages, retrying on failure,
 * and passes the result to a LanguageListObserver on the main thread. Each time a toggle changes,
 * a toast shows the currently checked ids. The save button uses the single FiveToSixStepListener
 * instance, so this fragment holds no navigation code of its own.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.ToggleGroupBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.signup.FiveToSixStepListener;
import app.ui.signup.LanguageListObserver;

import com.fitway.skale.trainer.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FiveStepFragment extends Fragment {

    public TrainerApi apiService;
    /**
     * Assigned in onAttach when the context is an Activity; the toast listener uses it.
     */
    public FragmentActivity activity;
    public ToggleGroupBinding binding;
    public com.nex3z.togglebuttongroup.button.LabelToggle specializationPicker;
    public static final int DEFAULT_INDEX = 0;

    public FiveStepFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new Retrofit-backed TrainerApi is created for each fragment instance.
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ToggleGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_five_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // retry(10L) resubscribes up to ten times after an error, so the request is tried at most
        // eleven times before the observer sees the failure.
        apiService.getAllLanguages()
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LanguageListObserver(this));

        // Fires on both check and uncheck; group.getCheckedIds() already reflects the change.
        binding.toggleGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {

            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
                String msg = "onCheckedStateChanged(): "
                        + "group.getCheckedIds() = " + group.getCheckedIds();
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
            }

        });

        // The same listener object is shared, so it cannot keep any per-fragment state.
        binding.saveButton.setOnClickListener(FiveToSixStepListener.INSTANCE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof  Activity){
            this.activity= (FragmentActivity) context;
        }
    }
}
