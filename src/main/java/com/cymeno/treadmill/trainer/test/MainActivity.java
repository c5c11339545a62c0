package com.cymeno.treadmill.trainer.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import modules.trainer.app.core.pager.ScreenPagerAdapter;

import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * Test screen that pairs a horizontal date picker with a ViewPager2 of named pages.
 */
public class MainActivity extends AppCompatActivity implements DatePickerListener {

    public ViewPager2 viewPager;
    public HorizontalPicker datePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_test);
        viewPager = findViewById(R.id.viewPager2);

        datePicker = findViewById(R.id.datePicker);
        // Registers this activity as the picker's listener, so onDateSelected below receives its
        // picks.
        datePicker.f = this;
        // The single-letter fields are set directly on the picker, then b() is called after all of
        // them. Changes made after b() may not take effect.
        datePicker.h = 120;
        datePicker.i = 60;
        datePicker.j = -12303292;
        datePicker.k = -1;
        datePicker.l = -12303292;
        datePicker.m = getResources().getColor(R.color.colorPrimary);
        datePicker.p = getResources().getColor(R.color.colorPrimary);
        datePicker.q = -7829368;
        // s is assigned twice; only the later primaryTextColor value is kept.
        datePicker.s = -12303292;
        datePicker.r = -12303292;
        datePicker.s = getResources().getColor(R.color.primaryTextColor);
        datePicker.n = false;
        datePicker.b();
        datePicker.setBackgroundColor(-3355444);
        // Starts the picker on the current date.
        datePicker.setDate(new DateTime());

        // The adapter creates one page per list entry, so this gives 14 pages. Duplicate titles
        // are allowed.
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
        viewPager.setAdapter(new ScreenPagerAdapter(MainActivity.this, screens, viewPager));

    }

    @Override
    public void onDateSelected(DateTime dateSelected) {

    }
}
