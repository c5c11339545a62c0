/*
 * Shows the static activity_gym_info layout; no data is loaded and no views are wired.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

public class GymInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_info);
    }
}
