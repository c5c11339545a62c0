/*
 * Shows the activity_certification layout when created; it loads no data and handles no input of
 * its own.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

public class CertificationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
    }
}
