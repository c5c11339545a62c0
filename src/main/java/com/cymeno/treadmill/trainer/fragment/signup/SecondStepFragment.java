/*
 * Second sign-up step: it takes the MemberSignUP passed under the "trainer" argument and fills in
 * personal details. The date of birth comes from a pop-up wheel picker, and gender comes from a
 * radio group; both are kept in fields until Next is pressed. On Next the password and the
 * required fields are validated, the member is filled, and it is sent on to the third step under
 * the same "trainer" key.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import androidx.navigation.Navigation;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.RegisterBindingBase;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;

public class SecondStepFragment extends Fragment {

    public RegisterBindingBase binding;

    public FragmentActivity activity;

    /**
     * Defaults shown before any choice: the date reads "20-9-1995" and gender 1, which the radio
     * listener uses for male.
     */
    public int day=20, month=9, year=1995,gender = 1;

    public MemberSignUP member;

    public SecondStepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // member stays null when the fragment is created without arguments.
            member = (MemberSignUP) getArguments().getSerializable("trainer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RegisterBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_second_step, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Day-month-year order without zero padding, such as "20-9-1995".
        binding.tvDateOfBirth.setText(day + "-" + month + "-" + year);

        binding.tvDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerPopWin.Builder builder = new DatePickerPopWin.Builder(activity, new DatePickedListener());
                builder.textConfirm("CONFIRM");
                builder.textCancel("CANCEL");
                builder.btnTextSize(16);
                builder.viewTextSize(25);
                builder.colorCancel(Color.parseColor("#999999"));
                builder.colorConfirm(Color.parseColor("#009900"));
                // The picker's year range is 1950 to 2021 inclusive.
                builder.minYear(1950);
                builder.maxYear(2021);
                // The picker takes year-month-day, so the defaults give "1995-9-20", the reverse
                // of the label's order.
                builder.dateChose(year + "-" + month + "-" + day);
                builder.build().showPopWin(activity);
            }
        });

        binding.swGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Male maps to 1 and female to 0; any other button id leaves gender unchanged.
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                if (checkedRadioButton.getId() == R.id.radioMale) {
                    gender = 1;
                } else if (checkedRadioButton.getId() == R.id.radioFemale) {
                    gender = 0;
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length rule is checked first: "abc" shows the six-character message, while
                // an empty password falls through to the all-fields message.
                if(!binding.etPassword.getText().toString().isEmpty() && binding.etPassword.length() < 6){
                    Toast.makeText(activity,"Password length must 6 character long",Toast.LENGTH_SHORT).show();
                }
                else if ( binding.etPassword.getText().toString().isEmpty() || binding.etName.getText().toString().isEmpty() || binding.etPhoneNo.getText().toString().isEmpty() ){
                    Toast.makeText(activity,"Please Fill All Fields",Toast.LENGTH_SHORT).show();
                }else {
                    member.setName(binding.etName.getText().toString());
                    member.setCountryCode(binding.ccp.getSelectedCountryCode());
                    // Parsed as a long, so text that is not a plain integer throws
                    // NumberFormatException.
                    member.setContactNo(Long.parseLong(binding.etPhoneNo.getText().toString()));

                    member.setDay(day);
                    member.setMonth(month);
                    member.setYear(year);
                    member.setGender(gender);
                    member.setPassword(binding.etPassword.getText().toString());
                    // The profile picture and video links are fixed strings, not user input.
                    member.setProfilePic("https://storage.example/trainer_images/trainerProfilePic/sampleTrainerPicture.png");
                    member.setBioVideoLink("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4");
                    Bundle xx = new Bundle();
                    // Stored under "trainer", the same key ThirdStepFragment reads in onCreate.
                    xx.putSerializable("trainer", member);
                    Navigation.findNavController(view).navigate(R.id.action_secondStepFragment_to_thirdStepFragment, xx);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof  Activity){
            this.activity= (FragmentActivity) context;
        }
    }

    /**
     * Writes the picked date back into the fragment fields, so the next time the picker opens it
     * starts from that date; the status string is ignored.
     */
    class DatePickedListener implements DatePickerPopWin.OnDatePickedListener {

        @Override
        public void onDatePickCompleted(int y, int m, int d, String sta) {
            year=y;
            month=m;
            day=d;
            binding.tvDateOfBirth.setText(day + "-" + month + "-" + year);
        }
    }

}
