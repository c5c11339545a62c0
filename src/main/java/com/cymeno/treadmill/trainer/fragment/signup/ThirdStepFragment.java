/*
 * Final data step: it takes the MemberSignUP passed under "trainer", adds body metrics and a
 * trainer role, and submits the account. The role dropdown lists five fixed titles, and its item
 * clicks go to a DayItemClickListener that receives this fragment. When height, weight and
 * description are all filled, the member is completed with fixed values. A progress dialog that
 * cannot be cancelled is then shown, and createTrainerAccount runs on an IO thread with a
 * SignUpObserver handling the result on the main thread.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import app.databinding.BodyMetricsLayoutBinding;
import app.databinding.ProgressDialogBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.signup.DayItemClickListener;
import app.ui.signup.SignUpObserver;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThirdStepFragment extends Fragment {

    public FragmentActivity activity;
    public BodyMetricsLayoutBinding binding;

    public TrainerApi apiService;
    public ArrayAdapter<String> roleAdapter;
    public ProgressDialogBinding progressBinding;
    public ViewGroup progressContainer;

    /**
     * Starts at 1 while the dropdown shows the first role; this class never changes it.
     */
    public int fitnessLevel = 1;
    public MemberSignUP member;

    public AlertDialog progressDialog;

    public ThirdStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // member stays null when no arguments are supplied.
            member = (MemberSignUP) getArguments().getSerializable("trainer");
        }

        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (BodyMetricsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_third_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list order sets each role's position in the dropdown, from "Group Ex/Gerneral
        // Trainer" at 0 to "Head Coach" at 4.
        List<String> listTime = new ArrayList<String>();
        listTime.add("Group Ex/Gerneral Trainer");
        listTime.add("Personal Trainer");
        listTime.add("Senior Trainer");
        listTime.add("Coach");
        listTime.add("Head Coach");


        // The first role is shown before the adapter is attached, so the field is never blank.
        binding.ddFitnesLevel.setText(listTime.get(0));
        binding.ddFitnesLevel.setOnItemClickListener(new DayItemClickListener(this));

        roleAdapter =
                new ArrayAdapter<String>(activity, R.layout.dropdown_menu_popup_item, listTime);
        binding.ddFitnesLevel.setAdapter(roleAdapter);

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If any of the three fields is empty, the click does nothing and no message is
                // shown.
                if ( !binding.etHeight.getText().toString().isEmpty() && !binding.etWeight.getText().toString().isEmpty() && !binding.etDiscription.getText().toString().isEmpty()){
                    // Height and weight are parsed as int; "175" gives 175, while "175.5" throws
                    // NumberFormatException.
                    member.setHeight(Integer.parseInt(binding.etHeight.getText().toString()));
                    member.setWeight(Integer.parseInt(binding.etWeight.getText().toString()));
                    member.setDescription(binding.etDiscription.getText().toString());
                    // Salary and commission are sent as 0, and the gym id is fixed at 2 below.
                    member.setMonthlySalary(0);
                    member.setPtCommission(0);
                    member.setFitnessLevel(fitnessLevel);
                    // These links overwrite the same fixed values SecondStepFragment already set.
                    member.setBioVideoLink("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4");
                    member.setProfilePic("https://storage.example/trainer_images/trainerProfilePic/sampleTrainerPicture.png");
                    member.setGymId(2);
                    progressContainer = activity.findViewById(android.R.id.content);
                    // Inflated against the content view for layout parameters but not attached to
                    // it.
                    progressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(activity), progressContainer, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    progressBinding.messageText.setText("Creating Account...");
                    builder.setView(progressBinding.getRoot());
                    builder.setCancelable(false);
                    progressDialog = builder.create();
                    progressDialog.show();

                    apiService.createTrainerAccount(member)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new SignUpObserver(ThirdStepFragment.this));
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assigned only for Activity contexts; the adapter and dialog code use it.
        if (context instanceof  Activity){
            this.activity= (FragmentActivity) context;
        }
    }
}
