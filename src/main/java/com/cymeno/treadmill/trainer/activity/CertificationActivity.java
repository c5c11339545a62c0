package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.fitway.skale.trainer.R;

import d.b.c.h_2;

/**
 * Shows only the certification layout and has no behavior of its own.
 */
public class CertificationActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
    }
}
