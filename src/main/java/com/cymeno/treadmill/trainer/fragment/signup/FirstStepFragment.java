/*
 * First sign-up step: it reads the email field and, if it is non-empty, checks the email with the
 * server. On a click it shows a progress dialog that cannot be cancelled, then sends the email to
 * checkTrainerEmail on an IO thread. The result is delivered on the main thread to an
 * EmailCheckObserver, which receives this fragment and the clicked button. The activity reference
 * comes from onAttach and must be set before the click handler runs.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.EmailEntryBinding;
import app.databinding.ProgressDialogBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.signup.EmailCheckObserver;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FirstStepFragment extends Fragment {

    /**
     * Set only in onAttach, and only when the context is an Activity; it stays null otherwise.
     */
    public FragmentActivity activity;
    public TrainerApi apiService;
    /**
     * A fresh, empty MemberSignUP is made in onCreate; nothing in this class fills it.
     */
    public MemberSignUP member;
    public EmailEntryBinding binding;

    public ViewGroup contentView;
    public ProgressDialogBinding progressBinding;
    /**
     * Kept in a field; this class never dismisses it.
     */
    public AlertDialog progressDialog;

    public FirstStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new Retrofit-backed TrainerApi is created for each fragment instance.
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = new MemberSignUP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (EmailEntryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_first_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Wired in onActivityCreated, after onCreateView, so binding is already set.
        binding.button.setOnClickListener(view -> {

            // Only an empty string is rejected; an email made of spaces passes this check.
            if(!binding.emailField.getText().toString().isEmpty()){

                contentView = activity.findViewById(android.R.id.content);
                // Inflated against the activity's content view for layout parameters, without
                // attaching it there.
                progressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(activity), contentView, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                progressBinding.messageText.setText("Checking");
                builder.setView(progressBinding.getRoot());
                // Not cancellable, so the back key cannot close the dialog while the request runs.
                builder.setCancelable(false);
                progressDialog = builder.create();
                progressDialog.show();

                // The request runs on an IO thread and its callbacks arrive on the main thread,
                // where the observer can touch views.
                apiService.checkTrainerEmail(binding.emailField.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new EmailCheckObserver(this,view));

            }else{
                Toast.makeText(activity,"Please Enter Email",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity=(FragmentActivity) context;
        }
    }
}
