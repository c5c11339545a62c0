package com.cymeno.treadmill.trainer.activity;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import app.util.StringHelper;

import trainer.callbacks.AddClassesAnimationListener;
import trainer.callbacks.AddClassesAnimationUpdateListener;
import trainer.callbacks.AddClassesAnimatorEndListener;
import trainer.callbacks.AddClassesProgressAnimListener;
import trainer.callbacks.AddClassesSaveCallback;
import trainer.callbacks.AddClassesUpdateCallback;
import trainer.callbacks.WorkoutTypesCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a class to the trainer's classes tab, or edits one when an "EditClass" extra is present.
 * The workout type list offers the types of the trainer's classes and workout preferences: the
 * type names load first (WorkoutTypesCallback), then the trainer's classes
 * (TrainerClassesCallback), then the preferences (WorkoutPrefsObserver).
 */
public class AddClassesActivity extends AppCompatActivity {
    public TrainerApi apiService;
    public Member trainer;
    /** The class being edited, or null when a new class is added. */
    public ClassScheduleDetails editedClass;
    /** Workout type id to name, from GET workout-types. */
    public HashMap<Integer, String> workoutTypes = new HashMap<>();
    public List<HashMap<Integer, String>> workoutTypeMaps = new ArrayList<>();
    /** The names the workout type dropdown offers. */
    public List<String> workoutTypeNames = new ArrayList<>();
    public ArrayAdapter<String> workoutTypeAdapter;
    /** The picked workout type; null until one is picked (or found for the edited class). */
    public Integer workoutTypeId;
    public AutoCompleteTextView workoutTypeInput;
    public TextView setPreferencesText;
    public EditText dateInput;
    public EditText startTimeInput;
    public EditText endTimeInput;
    public EditText descriptionInput;
    /** The submit button: it shrinks to a round progress holder while the request runs. */
    public FrameLayout buttonLayout;
    public TextView submitText;
    public ProgressBar progressBar;
    /** The button's width before it shrank, restored by expandButton. */
    public int buttonWidth;
    /** yyyy-MM-dd, as the request sends it. */
    public String classDate = "";
    /** dd-MM-yyyy, joined with a time to make the timestamps. */
    public String displayDate = "";
    public String startTime = "";
    public String endTime = "";

    /** Returns the first key mapped to the value, or null when none is. */
    public static <K, V> K findKeyByValue(Map<K, V> map, V value) {
        // A linear scan. If two keys share a name, whichever the HashMap yields first wins, and
        // that order is not fixed.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Widens the button back to its full width; the progress bar hides when that ends. */
    public static void expandButton(AddClassesActivity activity) {
        // Runs from the current measured width back to the width submit saved.
        ValueAnimator widthAnim = ValueAnimator.ofInt(activity.buttonLayout.getMeasuredWidth(), activity.buttonWidth);
        widthAnim.addUpdateListener(new AddClassesAnimationUpdateListener(activity));
        widthAnim.addListener(new AddClassesAnimatorEndListener(activity));
        widthAnim.setDuration(250);
        widthAnim.start();
    }

    /** Fades the submit label back in. */
    public static void showSubmitText(AddClassesActivity activity) {
        // 1 is fully opaque. submit faded the label to 0.
        StringHelper.animateAlpha(activity.submitText, 1, 200).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_classes);
        Toolbar toolbar = findViewById(R.id.toolbar_add_classes);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView title = toolbar.findViewById(R.id.tvGymName);

        workoutTypeInput = findViewById(R.id.ddWorkoutType);
        setPreferencesText = findViewById(R.id.tvSetPref);
        dateInput = findViewById(R.id.etDateFrom);
        startTimeInput = findViewById(R.id.etStartTime);
        endTimeInput = findViewById(R.id.etEndTime);
        descriptionInput = findViewById(R.id.etDescription);
        buttonLayout = findViewById(R.id.flButton);
        submitText = findViewById(R.id.tvSubmit);
        progressBar = findViewById(R.id.progressBar);

        trainer = UserSession.loadMember(this);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // Null when adding. This extra alone switches the screen to edit mode.
        editedClass = (ClassScheduleDetails) getIntent().getSerializableExtra("EditClass");
        String date = getIntent().getStringExtra("date");
        if (editedClass != null) {
            title.setText("Edit Class");
            submitText.setText("Update Class");
            // The edited class's own date takes the place of any "date" extra.
            date = editedClass.getDate();
            startTime = editedClass.getStartTime();
            endTime = editedClass.getEndTime();
            startTimeInput.setText(startTime);
            endTimeInput.setText(endTime);
            descriptionInput.setText(editedClass.getDescription());
            // false keeps the dropdown from filtering or opening. workoutTypeId stays null until a
            // type is matched or picked.
            workoutTypeInput.setText(editedClass.getWorkoutType(), false);
        } else {
            title.setText("Add Class");
        }
        // The date comes as "yyyy-MM-dd" or "yyyy-MM-ddTHH:mm:ss"; only the day part is kept.
        if (date != null && !date.isEmpty()) {
            // split("T")[0] drops any time part. The rest must be three numeric parts (year, month
            // 1-12, day), or this throws.
            String[] parts = date.split("T")[0].split("-");
            setClassDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }

        apiService.getDistinctWorkoutTypes()
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutTypesCallback(this));

        workoutTypeInput.setOnItemClickListener((adapterView, view, i, l) ->
                workoutTypeId = findKeyByValue(workoutTypes, workoutTypeAdapter.getItem(i)));

        dateInput.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this,
                    (picker, year, month, day) -> setClassDate(year, month + 1, day),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Classes are added from today on.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
        });
        startTimeInput.setOnClickListener(view -> pickTime(true));
        endTimeInput.setOnClickListener(view -> pickTime(false));
        buttonLayout.setOnClickListener(view -> submit());
    }

    public final void setClassDate(int year, int month, int day) {
        // classDate is yyyy-MM-dd for the request, and displayDate is dd-MM-yyyy for the
        // timestamps. The field shows the request form.
        classDate = String.format("%04d-%02d-%02d", year, month, day);
        displayDate = String.format("%02d-%02d-%04d", day, month, year);
        dateInput.setText(classDate);
    }

    public final void pickTime(boolean start) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog = new TimePickerDialog(this, (picker, hour, minute) -> {
            // 24-hour time with seconds always 00. For example, hour 9 and minute 5 give
            // "09:05:00".
            String time = String.format("%02d:%02d:00", hour, minute);
            if (start) {
                startTime = time;
                startTimeInput.setText(time);
            } else {
                endTime = time;
                endTimeInput.setText(time);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.setTitle(start ? "Select Start Time" : "Select End Time");
        dialog.show();
    }

    /**
     * Checks the form, shrinks the button to its progress state and sends the class: a new one
     * through POST classes (not live), an edited one through PUT classes/live.
     */
    public final void submit() {
        String description = descriptionInput.getText().toString();
        // All five fields must be set. A type that is typed but never picked counts as unset.
        if (workoutTypeId == null || classDate.isEmpty() || startTime.isEmpty() || endTime.isEmpty()
                || description.isEmpty()) {
            Toast.makeText(this, "Fill All Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until the reply comes, so a second tap can't send the class twice.
        buttonLayout.setEnabled(false);
        // Saved before the shrink so expandButton can restore it.
        buttonWidth = buttonLayout.getMeasuredWidth();
        // Shrinks the button to the round fab size.
        ValueAnimator widthAnim = ValueAnimator.ofInt(buttonWidth, (int) getResources().getDimension(R.dimen.fab_size));
        widthAnim.addUpdateListener(new AddClassesAnimationListener(this));
        widthAnim.setDuration(250);
        widthAnim.start();
        StringHelper.animateAlpha(submitText, 0, 250).setListener(new AddClassesProgressAnimListener(this)).start();

        LiveClassRequest request = new LiveClassRequest();
        request.setTrainerId(trainer.getId());
        request.setGymId(trainer.getGymId());
        request.setWorkoutTypeId(workoutTypeId);
        request.setDate(classDate);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setRepeatWeeks(1);
        request.setShowMember(1);
        request.setDescription(description);
        try {
            // The parsed text is "dd-MM-yyyy HH:mm:ss", built from displayDate, a space and the
            // picked time.
            request.setStartTimestamp(ErrorHandler.parseUtcSeconds(displayDate + " " + startTime));
            request.setEndTimestamp(ErrorHandler.parseUtcSeconds(displayDate + " " + endTime));
        } catch (ParseException e) {
            // The request still goes out. If only the end fails to parse, only the start timestamp
            // is set.
            e.printStackTrace();
        }
        if (editedClass == null) {
            apiService.scheduleClass(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new AddClassesSaveCallback(this));
        } else {
            // Only an update carries an id: the edited class's id goes in as the workout id.
            request.setWorkoutId(editedClass.getId());
            apiService.updateLiveClassSchedule(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new AddClassesUpdateCallback(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen without sending anything.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
