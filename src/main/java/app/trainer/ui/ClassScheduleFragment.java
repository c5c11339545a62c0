/*
 * Shows two pages, live classes and PT classes, under a day picker, and drives both from shared
 * state: the fetched schedules, the picked day in selectedDate, and dayClasses. loadClasses checks
 * the connection, fetches all of the trainer's classes, stores them and calls showDay. showDay
 * filters them by selectedDate into dayClasses, tells the live page to show them, then fetches
 * that day's slots, which reach the PT page as an EventBus post. Picking a day reruns only
 * showDay, while resume, the refresh icon and a successful delete rerun loadClasses. Every request
 * is held in one CompositeDisposable that is disposed in onDestroy.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.activity.EditClassSettingActivity;
import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.model.deletescheduleclass.DeleteScheduleClassResponse;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassSchedule;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ScheduledClassesResponse;
import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlotResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.ClassActionListener;
import app.core.ErrorHandler;
import app.core.InternetChecker;
import app.databinding.ClassTabsLayoutBinding;
import app.feed.SlotHolder;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The classes tab: a day picker over the trainer's scheduled live classes and PT slots. The
 * classes are fetched once (and again on refresh); picking a day only filters them.
 */
public class ClassScheduleFragment extends Fragment implements ClassActionListener, DatePickerListener {
    /**
     * This is set in onCreateView, and the pager setup and click listeners in onViewCreated reach
     * the views through it.
     */
    public ClassTabsLayoutBinding binding;
    public FragmentActivity activity;
    public TrainerApi apiService;
    /**
     * Read from the saved session in onCreate; when it is null, loadClasses returns at once and
     * nothing is fetched.
     */
    public Member trainer;
    /**
     * Holds all scheduled days from the last successful fetch and is replaced whole each time, so
     * before any fetch showDay finds no classes.
     */
    public List<ClassSchedule> schedules = new ArrayList<>();
    /** The picked day's classes, shown by the live classes page. */
    public List<ClassScheduleDetails> dayClasses = new ArrayList<>();
    /** The picked day in yyyy-MM-dd form, as the class dates start. */
    public String selectedDate;
    /**
     * Both pages are made once in onCreate and returned by the pager adapter, so showDay talks to
     * the same live page instance the pager shows.
     */
    public LiveClassFragment liveClassFragment;
    public PtClassFragment ptClassFragment;
    /**
     * Holds every class, slot and delete request, so disposing it in onDestroy stops their
     * callbacks from running on a destroyed fragment.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context is not an Activity, activity stays null and is passed on as it is.
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        trainer = UserSession.loadMember(activity);
        // The picked day defaults to today by the device clock, in the same yyyy-MM-dd pattern
        // that onDateSelected writes, so the string compare in showDay matches.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        liveClassFragment = new LiveClassFragment();
        ptClassFragment = new PtClassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflates the layout and gives typed access to the pager, tabs, picker and
        // action bar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both pages stay created, so the PT page is registered for the slots posted below.
        binding.viewPager.setOffscreenPageLimit(1);
        // The adapter always has two pages, index 0 the live page and index 1 the PT page.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? liveClassFragment : ptClassFragment;
            }
        });
        // The tab titles follow the same index order as the adapter's pages.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? getString(R.string.live_classes) : getString(R.string.pt_classes))).attach();

        binding.actionBarClass.ivAddClass.setOnClickListener(v -> {
            // The new class starts out on the picked day: a live class from the live classes page,
            // a class of the trainer's workout types (AddClassesActivity) from the other page.
            Intent intent = new Intent(activity, binding.viewPager.getCurrentItem() == 0
                    ? AddLiveClassActivity.class : AddClassesActivity.class);
            // A midnight time is appended to the picked day, giving the date-T-time shape that
            // showDay expects class dates to have.
            intent.putExtra("date", selectedDate + "T00:00:00");
            startActivity(intent);
        });
        binding.actionBarClass.getRoot().findViewById(R.id.ivEditClass).setOnClickListener(v ->
                startActivity(new Intent(activity, EditClassSettingActivity.class)));
        // A refresh fetches all classes again, which also re-filters the day and reloads its slots
        // through showDay.
        binding.actionBarClass.ivRefresh.setOnClickListener(v -> loadClasses());

        // The picker and this fragment, acting as its DatePickerListener, are handed to the
        // session helper; a picked day is handled in onDateSelected below.
        UserSession.setupPicker(activity, this, binding.datePicker);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Classes added or edited on another screen show up when the tab comes back.
        loadClasses();
    }

    @Override
    public void onDestroy() {
        // Disposing before super ends any request still running, so no success or error callback
        // reaches the activity or the pages afterwards.
        disposables.dispose();
        super.onDestroy();
    }

    public final void loadClasses() {
        // Without a saved trainer there is no id to fetch by, so nothing is requested and the
        // pages keep what they already show.
        if (trainer == null) {
            return;
        }
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean internet) {
                // With no connection a toast is shown and the stored schedules stay as they were.
                if (!internet) {
                    Toast.makeText(activity, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request runs on an io thread and its result arrives on the main thread,
                // because showDay updates the pages.
                disposables.add(apiService.getTrainerClasses(trainer.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ScheduledClassesResponse>() {
                            @Override
                            public void onSuccess(ScheduledClassesResponse response) {
                                // A reply flagged as a success but with null data is treated as a
                                // failure, so schedules is never set to null.
                                if (response.isSuccess() && response.getData() != null) {
                                    schedules = response.getData();
                                    showDay();
                                } else {
                                    Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.getMessage();
                                ErrorHandler.showServerError(activity);
                            }
                        }));
            }
        });
    }

    /**
     * Picks the selected day's classes out of the fetched schedule and hands them to the live
     * classes page.
     */
    public final void showDay() {
        // A fresh list is made on each call, so a day with no matching class ends up empty instead
        // of keeping the previous day's classes.
        dayClasses = new ArrayList<>();
        for (ClassSchedule schedule : schedules) {
            // Only the part of a class date before the first "T" is compared with selectedDate.
            // Entries with no date or no details are skipped, and several entries for the same day
            // are merged.
            if (schedule.getDate() != null && schedule.getDate().split("T")[0].equals(selectedDate)
                    && schedule.getDetails() != null) {
                dayClasses.addAll(schedule.getDetails());
            }
        }
        // showClasses takes no arguments, so the live page can reach the day's classes only
        // through the public dayClasses field.
        liveClassFragment.showClasses();
        // Slots are fetched after the live page is updated and for the same selectedDate, so both
        // pages describe the same day.
        loadSlots();
    }

    /** The picked day's PT slots, handed to the PT classes page as a SlotHolder event. */
    public final void loadSlots() {
        // Only the picked day's slots are requested, and unlike the classes they are fetched again
        // on every day change.
        disposables.add(apiService.getTrainerSlots(trainer.getId(), selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TrainerSlotResponse>() {
                    @Override
                    public void onSuccess(TrainerSlotResponse response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // A reply flagged as failed or carrying null data posts nothing and
                            // shows no message.
                            EventBus.getDefault().post(new SlotHolder(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(activity);
                    }
                }));
    }

    @Override
    public void onDateSelected(DateTime dateSelected) {
        // Joda formats the picked day in the same yyyy-MM-dd pattern used in onCreate.
        selectedDate = dateSelected.toString("yyyy-MM-dd");
        // A day change only re-filters the stored schedules and does not fetch the classes again.
        showDay();
    }

    /** The start chip: run the class as a live broadcast. */
    @Override
    public void onClassOpened(ClassScheduleDetails crs) {
        Intent intent = new Intent(activity, LiveClassWorkoutActivity.class);
        // The whole class is passed as an extra, which putExtra accepts only for a Serializable or
        // Parcelable type.
        intent.putExtra("workout", crs);
        startActivity(intent);
    }

    /** The card: who booked the class. */
    @Override
    public void onClassBooked(ClassScheduleDetails crs) {
        Intent intent = new Intent(activity, AttendGroupClassActivity.class);
        // Only the class id is passed to the booking screen.
        intent.putExtra("id", crs.getId());
        startActivity(intent);
    }

    /** The delete icon: cancels the class on the server, then loads the classes without it. */
    @Override
    public void onClassCancelled(ClassScheduleDetails crs) {
        disposables.add(apiService.deleteScheduledClass(crs.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DeleteScheduleClassResponse>() {
                    @Override
                    public void onSuccess(DeleteScheduleClassResponse response) {
                        // On success the whole schedule is fetched again, which drops the
                        // cancelled class and refreshes both pages through showDay.
                        if (response.isSuccess()) {
                            loadClasses();
                        } else {
                            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(activity);
                    }
                }));
    }

    /** The edit icon: a live class opens the live class form, any other AddClassesActivity. */
    @Override
    public void onClassUpdated(ClassScheduleDetails crs) {
        // A getIsLive value of 1 marks a live class; any other value opens the general class form.
        Intent intent = new Intent(activity, crs.getIsLive() == 1 ? AddLiveClassActivity.class : AddClassesActivity.class);
        intent.putExtra("EditClass", crs);
        // The class's own stored date is passed rather than the picked day.
        intent.putExtra("date", crs.getDate());
        startActivity(intent);
    }
}
