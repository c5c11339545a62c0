/*
 * Builds the screen that creates or edits a recurring live class and sends it to the trainer API.
 * onCreate reads an optional class to edit and an optional start date from the intent, fills in
 * the fields, and starts an async fetch of workout types. It also wires pickers, dropdowns and
 * toggles that write into the activity's fields: classDate, displayDate, startTime, endTime,
 * repeatWeeks, selectedRepeatDays, workoutTypeId and showMember. The create button checks those
 * fields, copies them into one LiveClassRequest and sends either a schedule call or an update
 * call, depending on whether a class to edit was passed. selectRepeatDay keeps the weekday toggles
 * matched to the chosen date.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;

import app.databinding.AddClassLayoutBinding;

import app.core.ErrorHandler;

import app.trainer.util.UserSession;

import trainer.callbacks.AddLiveClassCallback;
import trainer.callbacks.UpdateClassObserver;
import trainer.callbacks.WorkoutTypesObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddLiveClassActivity extends AppCompatActivity {
    public AddClassLayoutBinding binding;
    public TrainerApi apiService;
    public List<Integer> repeatWeeksOptions;
    public ArrayAdapter<Integer> repeatWeeksAdapter;
    public Member trainer;
    public LiveClassRequest liveClassRequest;
    /**
     * classDate holds the date as yyyy-MM-dd for the request. startTime and endTime hold time text
     * in H:m:00 form and stay empty until a picker sets them or an edited class fills them in.
     */
    public String classDate="",startTime="",endTime="";
    /**
     * The default of one week matches the text first shown in the repeat dropdown.
     */
    public int repeatWeeks=1;
    /**
     * 1 when the class is visible to members, 0 when it is hidden; the radio group below sets it.
     */
    public int showMember=1;
    public List<String> workoutTypeNames;
    public ArrayAdapter<String> workoutTypeAdapter;
    /**
     * Maps each workout type name to its id. This class never assigns it or workoutTypeNames, so
     * both must be set before a type is picked. A workoutTypeId of -1 means no type is chosen and
     * blocks submission.
     */
    public LinkedHashMap<String,Integer> workoutTypeIds;
    public int workoutTypeId=-1;
    public ClassScheduleDetails classDetails;
    /**
     * Date in day-month-year order; it is joined with the time field text to build the start and
     * end timestamps.
     */
    public String displayDate="";
    public String initialDate = "";
    /**
     * Ids of the checked weekday toggles, from 0 for Sunday to 6 for Saturday; null until the
     * toggle group reports a change.
     */
    public Set<Integer> selectedRepeatDays;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_live_class);
        trainer = UserSession.loadMember(AddLiveClassActivity.this);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // Both extras are optional. A null EditClass means create mode, and a null date leaves the
        // date empty until one is picked.
        classDetails = (ClassScheduleDetails) getIntent().getSerializableExtra("EditClass");
        initialDate = (String) getIntent().getSerializableExtra("date");
        liveClassRequest = new LiveClassRequest();
        // Toggle ids follow the day index, starting with Sunday = 0
        binding.sun.setId(0);
        binding.mon.setId(1);
        binding.tue.setId(2);
        binding.wed.setId(3);
        binding.thu.setId(4);
        binding.fri.setId(5);
        binding.sat.setId(6);
        if(classDetails!=null){
            binding.actionBarAddClasses.txt.setText("Edit Class");
            binding.btnCreateClass.setText("Update Class");
        }else{
            binding.actionBarAddClasses.txt.setText("Add Class");
            binding.btnCreateClass.setText("Create Class");
        }
        // In edit mode only the text fields are filled. workoutTypeId stays -1 until a type is
        // chosen from the dropdown again, so the submit check fails until then.
        if (classDetails!=null){
            startTime = classDetails.getStartTime();
            endTime = classDetails.getEndTime();
            binding.etDescription.setText(classDetails.getDescription());
            binding.etStartTime.setText(classDetails.getStartTime());
            binding.etEndTime.setText(classDetails.getEndTime());
            binding.ddWorkoutType.setText(classDetails.getWorkoutType());
        }
        if(initialDate!=null){
            // initialDate is read as yyyy-MM-dd, optionally followed by T and a time. The part
            // before T is split on dashes and reordered, so parts Y, M, D give the displayDate
            // D-M-Y, while classDate keeps the original order.
            binding.etDateFrom.setText(""+initialDate.split("T")[0]);
            String date = initialDate.split("T")[0];
            String year,month,day;
            year = date.split("-")[0];
            month = date.split("-")[1];
            day = date.split("-")[2];
            displayDate = day+"-"+month+"-"+year;
            // The weekday of that date is preselected among the repeat toggles.
            DayOfWeek dayOfWeek = LocalDate.of(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day)).getDayOfWeek();
            classDate = initialDate.split("T")[0];
            selectRepeatDay(dayOfWeek);
        }
        // The request runs on an io thread and its result is delivered on the main thread, so the
        // observer can update views.
        apiService.getDistinctWorkoutTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutTypesObserver(AddLiveClassActivity.this));
        repeatWeeksOptions = new ArrayList<>();
        repeatWeeksOptions.add(1);repeatWeeksOptions.add(2);repeatWeeksOptions.add(4);
        repeatWeeksOptions.add(6);repeatWeeksOptions.add(8);repeatWeeksOptions.add(12);repeatWeeksOptions.add(20);
        binding.ddRepeatWeekly.setText(""+repeatWeeksOptions.get(0));
        // Position i maps to repeatWeeksOptions.get(i); for example, picking the third entry sets
        // repeatWeeks to 4.
        binding.ddRepeatWeekly.setOnItemClickListener((adapterView, view, i, l) -> {
            repeatWeeks = repeatWeeksOptions.get(i);
        });
        repeatWeeksAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.dropdown_menu_popup_item,repeatWeeksOptions);
        binding.ddRepeatWeekly.setAdapter(repeatWeeksAdapter);
        // Every toggle change replaces selectedRepeatDays with the group's full set of checked ids
        // and shows them in a toast.
        binding.tbGroupWeekdays.setOnCheckedChangeListener((group, checkedId, isChecked) -> {
            Toast.makeText(AddLiveClassActivity.this, ""+group.getCheckedIds(), Toast.LENGTH_SHORT).show();
            selectedRepeatDays = group.getCheckedIds();
        });

        binding.etDateFrom.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            DatePickerDialog datePickerDialog = new DatePickerDialog(AddLiveClassActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker months start at zero, hence month+1. The round trip through
                    // SimpleDateFormat adds zero padding, so month index 2 and day 5 come out as
                    // -03-05, while displayDate keeps the unpadded 5-3 form. If parsing fails,
                    // classDate keeps its previous value.
                    displayDate = day+"-"+(month+1)+"-"+year;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        classDate = sdf.format(sdf.parse(year + "-" + (month + 1) + "-" + day));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    binding.etDateFrom.setText(classDate);
                    // Picking a date resets the weekday toggles so that only that date's day is
                    // checked.
                    DayOfWeek dayOfWeek = LocalDate.of(year,month+1,day).getDayOfWeek();
                    selectRepeatDay(dayOfWeek);
                }
            }, year, month, dayOfMonth);
            // Dates before the current moment cannot be picked, and the dialog opens on today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        binding.etStartTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(AddLiveClassActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    // Hour and minute are not zero padded, so 7:05 becomes 7:5:00; the same text
                    // goes to the field and to startTime.
                    binding.etStartTime.setText(hour+":"+minute+":00");
                    startTime = hour+":"+minute+":00";
                }
            },hour,minute,true);
            timePickerDialog.setTitle("Select Start Time");
            timePickerDialog.show();
        });
        // The end time is picked the same way and is not compared with the start time.
        binding.etEndTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(AddLiveClassActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    binding.etEndTime.setText(hour+":"+minute+":00");
                    endTime = hour+":"+minute+":00";
                }
            },hour,minute,true);
            timePickerDialog.setTitle("Select End Time");
            timePickerDialog.show();
        });
        binding.ddWorkoutType.setOnItemClickListener((adapterView, view, i, l) -> {
            // The dropdown position picks a name, and that name is looked up in workoutTypeIds to
            // get the id sent in the request.
            workoutTypeId = workoutTypeIds.get(workoutTypeNames.get(i));
        });
        // Checked ids other than the two radio buttons leave showMember unchanged.
        binding.rb.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbVisible:
                    showMember=1;
                    break;
                case R.id.rbHidden:
                    showMember=0;
                    break;
            }
        });
        binding.btnCreateClass.setOnClickListener(view -> {
            // All fields must be set before any request is built. classDate is not checked here;
            // without a date a new class's timestamps do not parse and it is not sent.
            if(workoutTypeId!=-1
                && !startTime.isEmpty()
                && !endTime.isEmpty()
                && selectedRepeatDays != null
                && !selectedRepeatDays.isEmpty()
                && !binding.etDescription.getText().toString().isEmpty()){
                // Both branches fill the same shared liveClassRequest; the update branch also sets
                // the id of the class being edited.
                if(classDetails==null){
                    //Add new Class
                    liveClassRequest.setTrainerId(trainer.getId());
                    // The gym id is the fixed value 2 here, not taken from the trainer.
                    liveClassRequest.setGymId(2);
                    liveClassRequest.setWorkoutTypeId(workoutTypeId);
                    liveClassRequest.setDate(classDate);
                    liveClassRequest.setStartTime(startTime);
                    liveClassRequest.setEndTime(endTime);
                    liveClassRequest.setRepeatDays(selectedRepeatDays);
                    liveClassRequest.setRepeatWeeks(repeatWeeks);
                    liveClassRequest.setDescription(binding.etDescription.getText().toString());
                    liveClassRequest.setShowMember(showMember);
                    //Add start and end timestamp
                    try {
                        // Each timestamp is built from displayDate, a space and the time field
                        // text, giving D-M-Y H:m:00. A ParseException stops creation with a toast
                        // before any call is made.
                        liveClassRequest.setStartTimestamp(ErrorHandler.parseUtcSeconds(displayDate+" "+binding.etStartTime.getText().toString()));
                        liveClassRequest.setEndTimestamp(ErrorHandler.parseUtcSeconds(displayDate+" "+binding.etEndTime.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Fill All Fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    apiService.scheduleLiveWorkout(liveClassRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new AddLiveClassCallback(AddLiveClassActivity.this));
                }else{
                    //Update Class api
                    liveClassRequest.setTrainerId(trainer.getId());
                    liveClassRequest.setGymId(2);
                    liveClassRequest.setWorkoutTypeId(workoutTypeId);
                    liveClassRequest.setDate(classDate);
                    liveClassRequest.setStartTime(startTime);
                    liveClassRequest.setEndTime(endTime);
                    liveClassRequest.setRepeatDays(selectedRepeatDays);
                    liveClassRequest.setRepeatWeeks(repeatWeeks);
                    liveClassRequest.setDescription(binding.etDescription.getText().toString());
                    liveClassRequest.setShowMember(showMember);
                    // Identifies which scheduled class the update applies to.
                    liveClassRequest.setWorkoutId(classDetails.getId());
                    try {
                        liveClassRequest.setStartTimestamp(ErrorHandler.parseUtcSeconds(displayDate+" "+binding.etStartTime.getText().toString()));
                        liveClassRequest.setEndTimestamp(ErrorHandler.parseUtcSeconds(displayDate+" "+binding.etEndTime.getText().toString()));
                    } catch (ParseException e) {
                        // A parse failure here is only logged, and the update call below still
                        // runs.
                        e.printStackTrace();
                    }
                    // The response is delivered on the main thread to UpdateClassObserver, which
                    // receives this activity.
                    apiService.updateLiveClassSchedule(liveClassRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new UpdateClassObserver(AddLiveClassActivity.this));
                }
            }else{
                Toast.makeText(this, "Fill All Fields", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unchecks every ToggleButton child of the weekday group, then checks the one whose id matches
     * the given day. It relies on the ids 0 to 6 set in onCreate; for example, WEDNESDAY checks id
     * 3. Children of other view types are skipped.
     */
    public final void selectRepeatDay(DayOfWeek dayOfWeek) {
        ViewGroup viewGroup = binding.tbGroupWeekdays;
        for (int i=0; i<viewGroup.getChildCount(); ++i) {
            View nextChild = viewGroup.getChildAt(i);
            if (nextChild instanceof com.nex3z.togglebuttongroup.button.ToggleButton) {
                com.nex3z.togglebuttongroup.button.ToggleButton button = (com.nex3z.togglebuttongroup.button.ToggleButton) nextChild;
                button.setChecked(false);
            }
        }
        switch (dayOfWeek.toString()) {
            case "SUNDAY":
                binding.tbGroupWeekdays.check(0, true);
                break;
            case "MONDAY":
                binding.tbGroupWeekdays.check(1, true);
                break;
            case "TUESDAY":
                binding.tbGroupWeekdays.check(2, true);
                break;
            case "WEDNESDAY":
                binding.tbGroupWeekdays.check(3, true);
                break;
            case "THURSDAY":
                binding.tbGroupWeekdays.check(4, true);
                break;
            case "FRIDAY":
                binding.tbGroupWeekdays.check(5, true);
                break;
            case "SATURDAY":
                binding.tbGroupWeekdays.check(6, true);
                break;
        }
    }
}
