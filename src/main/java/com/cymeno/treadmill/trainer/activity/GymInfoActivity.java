package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.fitway.skale.trainer.R;

import d.b.c.h_2;

/**
 * Static screen that only inflates its layout.
 */
public class GymInfoActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_info);
    }
}
