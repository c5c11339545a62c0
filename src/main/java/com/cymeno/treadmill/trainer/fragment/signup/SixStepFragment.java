/*
 * Sixth sign-up step: it inflates the trainer slot layout and hands clicks on the action bar's
 * avatar image to a TrainerSlotsDialogListener built with this fragment. The activity reference is
 * captured in onAttach for use by that listener or the layout.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.AddTrainerSlotsBaseBinding;
import app.ui.signup.TrainerSlotsDialogListener;

import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;

public class SixStepFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Assigned in onAttach only when the context is an Activity.
     */
    public FragmentActivity activity;
    public AddTrainerSlotsBaseBinding binding;
    public SixStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }



    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding must exist before onActivityCreated, which reaches into actionbarLayout.
        binding = (AddTrainerSlotsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_six_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new listener is made each time the activity is created, and it holds a reference to
        // this fragment.
        binding.actionbarLayout.avatarImage.setOnClickListener(new TrainerSlotsDialogListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity=(FragmentActivity) context;
        }
    }
}
