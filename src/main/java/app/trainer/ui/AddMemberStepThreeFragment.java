/*
 * Third step of adding a member: it collects a date of birth from a popup date picker and height
 * and weight from ruler pickers, then merges them with the name, email, phone, gender and access
 * dates passed in the fragment arguments. onViewCreated reads the arguments and finds the views.
 * onActivityCreated sets picker defaults, the fixed preference list and the trainer's gym and
 * trainer ids, then wires the Done button. Done checks connectivity, fills the member and
 * heart-zone requests, swaps the form for a shimmer, and chains the add-member, add-user and
 * heart-zone calls, whose final result goes to AddUserObserver.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import app.trainer.util.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.model.addnewmember.Prefs;
import com.cymeno.treadmill.trainer.model.addnewmember.SendNewMember;
import com.cymeno.treadmill.trainer.model.heartzone.SendHeartZone;
import com.cymeno.treadmill.trainer.model.subscribe.SendSubscribe;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import app.core.InternetChecker;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddMemberStepThreeFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onAttach and null until then. It is the context for toasts, the date picker popup and
     * the session lookup.
     */
    public androidx.fragment.app.FragmentActivity activity;

    public TrainerApi apiService;

    public ShimmerFrameLayout shimmerLayout;
    public ConstraintLayout formLayout;
    public ProgressBar progressBar;
    public TextView doneText;
    public TextView heightText, weightText;

    public RulerValuePicker heightPicker, weightPicker;

    public FrameLayout btnDone;

    /**
     * Built once in onActivityCreated and attached to every new-member request. prefs is only a
     * scratch slot while the list is filled.
     */
    public List<Prefs> prefsList;
    public Prefs prefs;

    public SendNewMember newMember;

    /**
     * -1 means no date has been picked. The picker callback sets all three together, so they are
     * either all -1 or all set.
     */
    public int dobDay = -1;
    public int dobMonth = -1;
    public int dobYear = -1;

    public TextView dobText;
    public LocalDate birthDate, today;

    /**
     * Built on Done from the member's age and kept on the fragment, which is passed to every step
     * of the request chain.
     */
    public SendHeartZone heartZone;

    /**
     * The signed-in trainer from the session. Its gym id and id fill the subscription request.
     */
    public Member member;

    /**
     * Filled in two stages: access start and end dates in onViewCreated, then gym and trainer ids
     * in onActivityCreated.
     */
    public SendSubscribe subscribe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_member_page_three, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A missing key falls back to an empty string. With no bundle at all, the fields stay
        // unset.
        Bundle bundle = getArguments();

        // Fresh request objects are made each time the view is created, so rebuilding the view
        // drops anything entered before.
        newMember = new SendNewMember();
        subscribe = new SendSubscribe();

        if (bundle != null) {
            newMember.setName(bundle.getString("name", ""));
            newMember.setEmail(bundle.getString("email", ""));
            newMember.setContactNo(bundle.getString("phone", ""));
            newMember.setGender(bundle.getString("gender", ""));
            subscribe.setAccess_start_date(bundle.getString("startDate", ""));
            subscribe.setAccess_end_date(bundle.getString("endDate", ""));
        }

        shimmerLayout = view.findViewById(R.id.shimmerAddMember);
        formLayout = view.findViewById(R.id.clForm);

        progressBar = view.findViewById(R.id.progressBar);
        doneText = view.findViewById(R.id.tvDone);

        heightPicker = view.findViewById(R.id.heightRulerPicker);
        weightPicker = view.findViewById(R.id.weightRulerPicker);

        heightText = view.findViewById(R.id.tvHeight);
        weightText = view.findViewById(R.id.tvWeight);

        dobText = view.findViewById(R.id.tvDateOfBirth);

        btnDone = view.findViewById(R.id.btnDone);

        /*Date Picker*/

        dobText.setText("1991");

        // Each tap builds a new popup. Only a confirmed pick updates the stored date and the
        // label.
        dobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerPopWin.Builder datePicker = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String today) {

                        // The parts are stored separately for the Done check and for building a
                        // LocalDate. The label has no zero padding: day 5, month 3, year 1990
                        // shows as "5-3-1990".
                        dobYear = year;
                        dobMonth = month;
                        dobDay = day;

                        dobText.setText(dobDay + "-" + dobMonth + "-" + dobYear);
                    }
                });

                datePicker.textConfirm("CONFIRM");
                datePicker.textCancel("CANCEL");

                datePicker.btnTextSize(16);
                datePicker.viewTextSize(25);

                datePicker.colorCancel(Color.parseColor("#999999"));
                datePicker.colorConfirm(Color.parseColor("#009900"));

                // Years outside 1950 to 2021 cannot be chosen. dateChose only sets where the
                // wheels start.
                datePicker.minYear(1950);
                datePicker.maxYear(2021);
                datePicker.dateChose("2013-11-11");
                datePicker.build().showPopWin(activity);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated, so the pickers and labels are already found.
        super.onActivityCreated(savedInstanceState);

        // The ruler starts at 156 cm. Both callbacks write the label, so the text follows the
        // ruler while dragging and after it settles.
        heightPicker.selectValue(156);

        heightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int i) {
                heightText.setText(i + " cms");
            }

            @Override
            public void onIntermediateValueChange(int i) {
                heightText.setText(i + " cms");
            }
        });

        // The weight ruler starts at 55 kg and is labelled the same way as height.
        weightPicker.selectValue(55);

        weightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int i) {
                weightText.setText(i + " kgs");
            }

            @Override
            public void onIntermediateValueChange(int i) {
                weightText.setText(i + " kgs");
            }
        });

        // Seven fixed pairs, with keys 1 to 6 and 10, are built here. Every member added from this
        // screen gets the same values.
        prefsList = new ArrayList<>();

        prefs = new Prefs();
        prefs.setKey(1);
        prefs.setValue("1");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(2);
        prefs.setValue("6000");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(3);
        prefs.setValue("61");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(4);
        prefs.setValue("2");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(5);
        prefs.setValue("8");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(6);
        prefs.setValue("1500");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(10);
        prefs.setValue("30");
        prefsList.add(prefs);

        // The session must hold a trainer by now, because its gym id and id are read with no null
        // check.
        member = UserSession.loadMember(activity);

        subscribe.setGymId(member.getGymId());
        subscribe.setTrainerId(member.getId());

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new API service is created on every tap.
                apiService = ApiClient.createRetrofit().create(TrainerApi.class);

                // InternetChecker reports the result through onResult. A request is built and sent
                // only on the connected branch.
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            // The picker sets all three parts at once, so this passes once any
                            // date has been picked. Otherwise the "Fill All Fields !" toast is
                            // shown.
                            if (dobDay != -1 || dobMonth != -1 || dobYear != -1) {
                                newMember.setDobDay(dobDay + "");
                                newMember.setDobMonth(dobMonth + "");
                                newMember.setDobYear(dobYear + "");
                                newMember.setFitnessLevel("1");
                                newMember.setIsVerified("0");
                                // Every new account gets a random UUID string as its password,
                                // fitness level "1" and verified flag "0".
                                newMember.setPassword(UUID.randomUUID().toString());
                                // The rulers are read at tap time, so untouched rulers send 156
                                // and 55.
                                newMember.setHeight(heightPicker.getCurrentValue() + "");
                                newMember.setWeight(weightPicker.getCurrentValue() + "");
                                newMember.setPrefs(prefsList);

                                heartZone = new SendHeartZone();

                                birthDate = new LocalDate(dobYear, dobMonth, dobDay);
                                today = new LocalDate();
                                // The age is in whole completed years: someone one day short of
                                // their 31st birthday counts as 30.
                                int age = Years.yearsBetween(birthDate, today).getYears();

                                // The maximum is 220 minus the age, and each zone is a fixed
                                // fraction of it. For age 30, the maximum is 190, hard 161.5,
                                // moderate 142.5, light 114.0 and very light 95.0.
                                heartZone.setMaximum(220 - age);
                                heartZone.setHard((220 - age) * 0.85);
                                heartZone.setModerate((220 - age) * 0.75);
                                heartZone.setLight((220 - age) * 0.60);
                                heartZone.setVeryLight((220 - age) * 0.50);
                                heartZone.setFlag(1);

                                // The shimmer replaces the form before the request starts. Nothing
                                // in this method puts the form back.
                                shimmerLayout.setVisibility(View.VISIBLE);
                                shimmerLayout.startShimmer();
                                formLayout.setVisibility(View.GONE);


                                // NewMemberUserMapper transforms the add-member reply.
                                // AddUserMapper and HeartZoneRequestMapper then run in turn, each
                                // given this fragment. A step starts only after the one before it
                                // emits, and any error skips the remaining steps and goes to the
                                // observer's onError.
                                Single request = apiService.addPreferredNewMember(newMember)
                                        .map(NewMemberUserMapper.INSTANCE);
                                Single mappedRequest = request.flatMap(new AddUserMapper(AddMemberStepThreeFragment.this));
                                // subscribeOn runs the network chain on the io scheduler.
                                // observeOn delivers the result on the main thread, so
                                // AddUserObserver can touch views and show toasts.
                                mappedRequest.flatMap(new HeartZoneRequestMapper(AddMemberStepThreeFragment.this))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new AddUserObserver(AddMemberStepThreeFragment.this));
                            } else {
                                Toast.makeText(activity, "Fill All Fields !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "Check internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


    }


    public static void animateFormWidth(AddMemberStepThreeFragment fragment) {

        // The Done button's width runs from its current measured width to 800 px over 250 ms, and
        // each frame is handed to WidthAnimatorListener.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fragment.btnDone.getMeasuredWidth(), 800); //ValueAnimator uses some math under the hood for calculating values between two given values over some time
        valueAnimator.addUpdateListener(new WidthAnimatorListener(fragment));
        valueAnimator.setDuration(250);
        valueAnimator.start();
    }

    public static void fadeInDoneText(AddMemberStepThreeFragment fragment) {
        // The done label fades to full opacity over 200 ms, and HideOnAnimationEndListener
        // receives the animation's end events.
        fragment.doneText.animate().alpha(1.f).setDuration(200)
                .setListener(new HideOnAnimationEndListener(fragment))
                .start();
    }
}
