/*
 * Second page of an add-member form: it collects name, phone, gender and a start and end date,
 * joins them with the email passed in its arguments, and hands all of it to
 * AddMemberStepThreeFragment. Views are looked up in onViewCreated and the activity is stored in
 * onAttach, both of which the fragment lifecycle runs before onActivityCreated, where every
 * listener is attached. The gender switch and the two date fields write into shared fields, which
 * the Next button reads back when it builds the arguments Bundle and swaps the next page into the
 * container.
 */
package app.trainer.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import com.fitway.skale.trainer.R;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import java.util.Calendar;
import java.util.Objects;

public class AddMemberDetailsFragment extends Fragment {
    public String email;
    /**
     * Coded gender sent to the next page; it stays "1" until the switch reports a change.
     */
    public String gender = "1";
    public TrainerApi session;
    public FragmentActivity activity;
    public FrameLayout nextButton;
    public EditText nameInput;
    public EditText phoneInput;
    public StickySwitch genderSwitch;
    /**
     * Created once in onViewCreated, so each date dialog opens on the moment the view was made,
     * not the moment it is clicked.
     */
    public Calendar calendar;
    public int year, month, dayOfMonth;
    public DatePickerDialog datePicker;
    public String selectedDate;
    public EditText startDateInput;
    public EditText endDateInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_member_page_two, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        session = ApiClient.createRetrofit().create(TrainerApi.class);

        genderSwitch.setOnSelectedChangeListener(new StickySwitch.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(StickySwitch.Direction direction, String text) {
                // Any switch label other than Male or Female, matched without regard to case, maps
                // to "3".
                if (text.equalsIgnoreCase("Male"))
                    gender = "1";
                else if (text.equalsIgnoreCase("Female"))
                    gender = "2";
                else
                    gender = "3";
            }
        });

        startDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's starting date comes from calendar; these fields are overwritten on
                // each click and shared with the end-date handler.
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from zero, hence the +1; no zero padding is
                        // added, so month index 0 and day 7 give year-1-7.
                        selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        startDateInput.setText(selectedDate);
                    }
                }, year, month, dayOfMonth);
                // Blocks days before the current moment, so neither date can be picked in the
                // past.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        endDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                        endDateInput.setText(selectedDate);
                    }
                }, year, month, dayOfMonth);
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name, email and phone count as filled only if non-blank after trimming; the two
                // dates are checked untrimmed, as the pickers write them.
                if (!nameInput.getText().toString().trim().isEmpty() && !email.trim().isEmpty()
                        && !phoneInput.getText().toString().trim().isEmpty() && !startDateInput.getText().toString().isEmpty()
                        && !endDateInput.getText().toString().isEmpty()) {

                    // Trimmed values go in under fixed keys; gender carries the 1, 2 or 3 code and
                    // the dates keep the picker's year-month-day text.
                    Bundle args = new Bundle();
                    args.putString("name", nameInput.getText().toString().trim());
                    args.putString("email", email.trim());
                    args.putString("phone", phoneInput.getText().toString().trim());
                    args.putString("gender", gender);
                    args.putString("startDate", startDateInput.getText().toString());
                    args.putString("endDate", endDateInput.getText().toString());

                    Fragment addMemberPageThree = new AddMemberStepThreeFragment();
                    addMemberPageThree.setArguments(args);

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replacing the content of addMemberContainer and adding the transaction to
                    // the back stack lets Back pop the next page and show this one again.
                    transaction.replace(R.id.addMemberContainer, addMemberPageThree);
                    transaction.addToBackStack("AddMemberPageThreeFragment");
                    transaction.commit();
                } else
                    Toast.makeText(activity, "Fill all fields !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Email comes only from the arguments; if there are none, email is left unset.
        Bundle args = getArguments();
        calendar = Calendar.getInstance();

        if (args != null) {
            email = args.getString("email", "");
        }

        nextButton = view.findViewById(R.id.btnNext);
        nameInput = view.findViewById(R.id.etName);
        phoneInput = view.findViewById(R.id.etPhoneNo);
        genderSwitch = view.findViewById(R.id.swGender);
        startDateInput = view.findViewById(R.id.etStartDate);
        endDateInput = view.findViewById(R.id.etEndDate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity reference is kept only when the context is an Activity; it is cast to
        // FragmentActivity, which the fragment manager lookup, the dialogs and the toasts use.
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }
}
