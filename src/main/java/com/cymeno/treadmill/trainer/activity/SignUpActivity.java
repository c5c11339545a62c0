/*
 * Shows the sign-up screen by inflating actvity_signup_new through data binding. The binding is
 * kept only in a local variable.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsPickerLayoutBase;
import com.fitway.skale.trainer.R;

public class SignUpActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsPickerLayoutBase actvitySignupNewBinding = DataBindingUtil.setContentView(this, R.layout.actvity_signup_new);
    }
}
