/*
 * Fills a form from the member stored in UserSession, keeps gender and date of birth in fields as
 * they change, and on Done writes every value back onto that same Member object before sending it.
 * Height and weight are read from the ruler pickers only at submit time, while their text views
 * just mirror the value as it moves. While the update is pending, the progress bar takes the Done
 * label's place; ProfileUpdateObserver receives the result with this activity. The date of birth
 * is kept as three separate ints and shown as day-month-year.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.hbb20.CountryCodePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;

import app.databinding.EditProfileBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import trainer.callbacks.ProfileUpdateObserver;

/**
 * Edits the signed-in trainer's profile (name, email, phone, description, gender, date of birth,
 * height and weight), opened from the profile tab's "Profile details". Done sends the edited
 * trainer; ProfileUpdateObserver stores the answer as the session's trainer and closes the screen.
 */
public class ProfileEditActivity extends e.a.a.b.b {

    public EditProfileBinding binding;
    public TrainerApi apiService;
    public Member member;
    public EditText nameField, emailField, phoneField, descriptionField;
    public CountryCodePicker countryCodePicker;
    public RadioGroup genderGroup;
    public TextView heightText, weightText, doneText;
    public RulerValuePicker heightPicker, weightPicker;
    public FrameLayout doneButton;
    public ProgressBar progressBar;
    /**
     * gender is 1 for male and 0 otherwise; day, month and year hold the date of birth shown in
     * dateOfBirthText.
     */
    public int day, month, year, gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.actionBar.mTvName.setText(R.string.profile_details);

        // The Done handler sets values on this loaded instance, so this same object is what gets
        // sent.
        member = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        // These views are looked up by id, not through binding; each id must exist in the layout
        // set above.
        nameField = findViewById(R.id.etName);
        emailField = findViewById(R.id.etEmail);
        countryCodePicker = findViewById(R.id.ccp);
        phoneField = findViewById(R.id.etPhoneNo);
        descriptionField = findViewById(R.id.etDiscription);
        genderGroup = findViewById(R.id.swGender);
        heightText = findViewById(R.id.tvHeight);
        heightPicker = findViewById(R.id.heightRulerPicker);
        weightText = findViewById(R.id.tvWeight);
        weightPicker = findViewById(R.id.weightRulerPicker);
        doneButton = findViewById(R.id.btnDone);
        doneText = findViewById(R.id.tvDone);
        progressBar = findViewById(R.id.progressBar);

        // The form starts from the stored trainer.
        nameField.setText(member.getName());
        emailField.setText(member.getEmail());
        countryCodePicker.setCountryForPhoneCode(member.getCountry_code());
        // The contact number is numeric, so it is shown through String.valueOf.
        phoneField.setText(String.valueOf(member.getContactNo()));
        descriptionField.setText(member.getDescription());
        gender = member.getGender();
        // Any stored gender other than 1 checks the female button.
        genderGroup.check(gender == 1 ? R.id.radioMale : R.id.radioFemale);
        day = member.getDobDay();
        month = member.getDobMonth();
        year = member.getDobYear();
        // The label has no zero padding: day 5 and month 3 read 5-3- followed by the year.
        binding.dateOfBirthText.setText(day + "-" + month + "-" + year);
        heightPicker.selectValue(member.getHeight());
        heightText.setText(member.getHeight() + " cm");
        weightPicker.selectValue(member.getWeight());
        weightText.setText(member.getWeight() + " kg");

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 1 is male and 0 female, as at sign-up.
                gender = checkedId == R.id.radioMale ? 1 : 0;
            }
        });
        binding.dateOfBirthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerPopWin.Builder builder = new DatePickerPopWin.Builder(ProfileEditActivity.this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int y, int m, int d, String dateDesc) {
                        year = y;
                        month = m;
                        day = d;
                        binding.dateOfBirthText.setText(day + "-" + month + "-" + year);
                    }
                });
                // These builder calls only style and limit the popup; dateChose preselects the
                // current date of birth, passed as year-month-day.
                builder.textConfirm("CONFIRM");
                builder.textCancel("CANCEL");
                builder.btnTextSize(16);
                builder.viewTextSize(25);
                builder.colorCancel(Color.parseColor("#999999"));
                builder.colorConfirm(Color.parseColor("#009900"));
                builder.minYear(1950);
                builder.maxYear(2021);
                builder.dateChose(year + "-" + month + "-" + day);
                builder.build().showPopWin(ProfileEditActivity.this);
            }
        });
        heightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // Both the final and the intermediate callbacks update the label, so it follows
                // the ruler while dragging; the member is not touched until Done.
                heightText.setText(selectedValue + " cm");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                heightText.setText(selectedValue + " cm");
            }
        });
        weightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // As with height, the label tracks the ruler and the value is read only on Done.
                weightText.setText(selectedValue + " kg");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                weightText.setText(selectedValue + " kg");
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name, email and phone must be non-blank after trimming; the description may be
                // empty.
                if (nameField.getText().toString().trim().isEmpty() || emailField.getText().toString().trim().isEmpty()
                        || phoneField.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ProfileEditActivity.this, "Fill all fields !", Toast.LENGTH_SHORT).show();
                    return;
                }
                member.setName(nameField.getText().toString().trim());
                member.setEmail(emailField.getText().toString().trim());
                // The country code arrives from the picker as text, and parseInt turns "91" into
                // 91; the phone text must hold digits only, since Long.parseLong throws
                // NumberFormatException on anything else, such as an inner space.
                member.setCountry_code(Integer.parseInt(countryCodePicker.getSelectedCountryCode()));
                member.setContactNo(Long.parseLong(phoneField.getText().toString().trim()));
                member.setDescription(descriptionField.getText().toString());
                member.setGender(gender);
                member.setDobDay(day);
                member.setDobMonth(month);
                member.setDobYear(year);
                member.setHeight(heightPicker.getCurrentValue());
                member.setWeight(weightPicker.getCurrentValue());
                // Swapping the Done label for the spinner shows that the update is pending.
                doneText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The whole member is sent under its id, not only the fields that changed.
                apiService.updateTrainerProfile(member.getId(), member)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProfileUpdateObserver(ProfileEditActivity.this));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up closes the screen without sending anything.
            finishAfterTransition();
            return true;
        }
        return false;
    }
}
