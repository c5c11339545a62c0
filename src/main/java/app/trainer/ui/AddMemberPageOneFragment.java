/*
 * Runs the first step of adding a gym member. It checks an email with the server, and the answer
 * either opens the details screen or moves the flipper to its second child, from which the done
 * button sends a notification request with the chosen dates. The lifecycle order matters: onAttach
 * stores the activity, onViewCreated binds the views, and onActivityCreated then builds the API
 * clients and click handlers that use both. Each request collapses its button to the fab size and
 * fades its label, and the observer classes later read the public fields to restore them.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import app.trainer.util.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.model.PassFcmDataToActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentActivity;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.util.EmailValidator;
import app.core.InternetChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class AddMemberPageOneFragment extends Fragment {

    /**
     * Set in onAttach; stays null if the fragment is attached to a context that is not an
     * Activity.
     */
    public FragmentActivity activity;
    /**
     * Both are built in onActivityCreated; memberApi carries the email check and the notification
     * request.
     */
    public TrainerApi memberApi, fallbackMemberApi;
    public EditText emailField, startDateField, endDateField;
    public ViewFlipper viewFlipper;
    public TextView nextLabel, doneLabel;
    public ProgressBar nextProgressBar, doneProgressBar;
    public FrameLayout doneButtonFrame, nextButtonFrame;
    /**
     * Scratch copies of the stored calendar's date, overwritten on each date-field tap and used as
     * the picker's starting date.
     */
    public int year, month, day;
    /**
     * Taken once in onActivityCreated, so the pickers open on the day the fragment was set up, not
     * on the day of each tap.
     */
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    /**
     * Shared by both pickers; it holds the date last chosen in either one, as year-month-day
     * without zero padding.
     */
    public String selectedDate;
    /**
     * Loaded from UserSession; its id and gym id go into the notification request.
     */
    public Member member;

    // Widens the done button back to its full width.
    public static void restoreDoneButton(AddMemberPageOneFragment fragment) {
        // Animates from the current measured width to 800 pixels over 250 ms, so the start value
        // is whatever width the collapse left; DoneButtonWidthListener writes each value into the
        // frame's layout params.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(fragment.doneButtonFrame.getMeasuredWidth(), 800);
        widthAnimator.addUpdateListener(new DoneButtonWidthListener(fragment));
        widthAnimator.setDuration(250);
        widthAnimator.start();
    }

    public static void resetNextLabelFromDone(AddMemberPageOneFragment fragment) {
        fragment.nextLabel.animate().alpha(1.0F).setDuration(200).setListener(new HideAfterAnimListener(fragment)).start();
    }

    // Widens the next button back to its full width.
    public static void restoreNextButton(AddMemberPageOneFragment fragment) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(fragment.nextButtonFrame.getMeasuredWidth(), 800);
        widthAnimator.addUpdateListener(new NextButtonWidthListener(fragment));
        widthAnimator.setDuration(250);
        widthAnimator.start();
    }

    /**
     * CheckExistingMemberObserver calls this together with restoreNextButton after an error or a
     * false check result.
     */
    public static void resetNextLabel(AddMemberPageOneFragment fragment) {
        fragment.nextLabel.animate().alpha(1.0F).setDuration(200).setListener(new FadeOutHideListener(fragment)).start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views the listeners below touch are already bound;
        // UserSession.loadMember also relies on activity, which onAttach set earlier.
        memberApi     = ApiClient.createRetrofit().create(TrainerApi.class);
        fallbackMemberApi     = ApiClient.createFcmRetrofit().create(TrainerApi.class);
        calendar =    Calendar.getInstance();
        member = UserSession.loadMember(activity);
        nextButtonFrame.setOnClickListener( v -> {
            // The empty check uses the trimmed text, but EmailValidator receives the raw text,
            // spaces included.
            if(emailField.getText().toString().trim().isEmpty() || !EmailValidator.isValid(emailField.getText().toString()) ){
                Toast.makeText(activity, "Fill all fields !", Toast.LENGTH_SHORT).show();
            }else{
                boolean found = false;
                for (int memberCount = 0; memberCount < MembersFragment.gymMembers.size(); memberCount++) {
                    if (MembersFragment.gymMembers.get(memberCount).getEmail().equals(emailField.getText().toString().trim())) {
                        Toast.makeText(activity, "User Already Active !", Toast.LENGTH_SHORT).show();
                        // A known email ends the whole add flow by closing the activity; the break
                        // stops the scan at the first match.
                        activity.finish();
                        found = true;
                        break;
                    }
                }
                if(!found){
                    // The connectivity result arrives in a callback; nothing is sent when offline.
                    new InternetChecker(connected -> {
                        if(connected){
                            // Disabled so a second tap cannot start another check while this one
                            // runs; CheckExistingMemberObserver re-enables it on error.
                            nextButtonFrame.setEnabled(false);
                            // Shrinks from the current width to the fab_size dimension, which
                            // getDimension gives in pixels and the cast truncates to an int.
                            ValueAnimator widthAnimator = ValueAnimator.ofInt(nextButtonFrame.getMeasuredWidth(), (int) getResources().getDimension(R.dimen.fab_size));

                            widthAnimator.addUpdateListener(new NextButtonWidthListener(this));

                            widthAnimator.setDuration(250);
                            widthAnimator.start();
                            nextLabel.animate().alpha(0).setDuration(250).setListener(new FooterRevealListener(this)).start();

                            // The raw, untrimmed email is sent; the call runs on the IO scheduler
                            // and its result is delivered on the main thread, where the observer
                            // touches views.
                            memberApi.checkExistingMember(emailField.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CheckExistingMemberObserver(this));
                        }else{
                            Toast.makeText(activity, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

        });

        startDateField.setOnClickListener( v -> {
            // Reloaded from the stored calendar on each tap, so the picker starts on that day
            // rather than on the date picked last time.
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {

                // DatePicker months are zero-based, hence the +1: month index 0 and day 7 of year
                // Y become "Y-1-7".
                selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                startDateField.setText(selectedDate);
            }, year, month, day);
            // Days before the current moment cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        // Same setup as the start field, but the chosen date is written to endDateField.
        endDateField.setOnClickListener( v -> {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {

                selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                endDateField.setText(selectedDate);
            }, year, month, day);
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        doneButtonFrame.setOnClickListener( v -> {
            new InternetChecker(connected -> {
                if(connected){
                    // Disabled until the request returns; NotificationSendObserver re-enables it
                    // on an error or a false response and closes the activity on success.
                    doneButtonFrame.setEnabled(false);
                    ValueAnimator widthAnimator = ValueAnimator.ofInt(doneButtonFrame.getMeasuredWidth(), (int) getResources().getDimension(R.dimen.fab_size));

                    // This collapse uses WidthAnimationListener, while the later widening in
                    // restoreDoneButton uses DoneButtonWidthListener.
                    widthAnimator.addUpdateListener(new WidthAnimationListener(this));

                    widthAnimator.setDuration(250);
                    widthAnimator.start();
                    doneLabel.animate().alpha(0).setDuration(250).setListener(new ProgressRevealListener(this)).start();

                    // Sends the trimmed email, the constant "1", the session member's id and gym
                    // id, and both date texts as they appear in the fields; the response is
                    // handled on the main thread.
                    memberApi.sendDeviceNotificationByEmail(emailField.getText().toString().trim(),"1",member.getId(),member.getGymId(),startDateField.getText().toString(),endDateField.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new NotificationSendObserver(this));
                }else{
                    Toast.makeText(activity, "Check Internet Check!", Toast.LENGTH_SHORT).show();
                }
            });

        });


    }
    /**
     * BACKGROUND mode can deliver on a worker thread, so the body is passed to
     * NotificationRunnable, which runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PassFcmDataToActivity passFcmDataToActivity) {
       String data =passFcmDataToActivity.getBody();
        activity.runOnUiThread(new NotificationRunnable(this,data));

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so onEvent fires only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes any Activity host is a FragmentActivity; any other Activity type would
        // throw ClassCastException here.
        if (context instanceof Activity){
            this.activity =(FragmentActivity) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_add_member_page_one, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binds every view the click handlers and observers use; this has to happen before
        // onActivityCreated wires them.
        nextButtonFrame = view.findViewById(R.id.flButton);
        doneButtonFrame = view.findViewById(R.id.flDoneAU);
        startDateField= view.findViewById(R.id.etStartDate);
        endDateField= view.findViewById(R.id.etEndDate);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        emailField = view.findViewById(R.id.etEmail);
        nextLabel = view.findViewById(R.id.tvNext);
        doneLabel = view.findViewById(R.id.tvNextAU);
        nextProgressBar = view.findViewById(R.id.progressBar);
        doneProgressBar = view.findViewById(R.id.progressBarAU);
    }
}
