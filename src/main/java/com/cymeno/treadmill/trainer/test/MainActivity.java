/*
 * Builds a screen with a horizontal date picker and a ViewPager2 that PagerAdapter fills from a
 * list of label strings. The picker is configured before init() and given its date after it. Date
 * selections reach onDateSelected, which ignores them, so the pager does not react to the picker.
 */
package com.cymeno.treadmill.trainer.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import app.pager.PagerAdapter;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements DatePickerListener {

    public ViewPager2 viewPager;
    public HorizontalPicker datePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_test);
        viewPager = findViewById(R.id.viewPager2);

        datePicker = findViewById(R.id.datePicker);
        datePicker.setListener(this);
        datePicker.setDays(120);
        datePicker.setOffset(60);
        // The colour arguments are packed ARGB ints, so opaque colours appear as negative numbers.
        datePicker.setDateSelectedColor(-12303292);
        datePicker.setDateSelectedTextColor(-1);
        datePicker.setMonthAndYearTextColor(-12303292);
        datePicker.setTodayButtonTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setTodayDateTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setTodayDateBackgroundColor(-7829368);
        datePicker.setUnselectedDayTextColor(-12303292);
        datePicker.setDayOfWeekTextColor(-12303292);
        // This second call replaces the unselected-day colour set two lines above, because the
        // later setter wins.
        datePicker.setUnselectedDayTextColor(getResources().getColor(R.color.primaryTextColor));
        datePicker.showTodayButton(false);
        // The setters above run before init(). setDate(new DateTime()) runs after it and selects
        // the current date on the initialised picker.
        datePicker.init();
        datePicker.setBackgroundColor(-3355444);
        datePicker.setDate(new DateTime());

        // Fourteen labels, the last eleven of them identical. The adapter receives the list
        // together with the pager itself.
        ArrayList<String> screens = new ArrayList<>();
        screens.add("First Screen");
        screens.add("Second Screen");
        screens.add("Third Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        screens.add("Fourth Screen");
        viewPager.setAdapter(new PagerAdapter(MainActivity.this, screens, viewPager));

    }

    /**
     * Left empty, so choosing a date changes nothing else on the screen.
     */
    @Override
    public void onDateSelected(DateTime dateSelected) {

    }
}
