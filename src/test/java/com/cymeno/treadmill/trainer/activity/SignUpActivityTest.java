package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.fragment.signup.FirstStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.SecondStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.Backend;
import support.Wait;

/** Signing up as a trainer from the login screen's sign-up link, step by step. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    static {
        Backend.start();
    }

    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    private SignUpActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class);
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    private static Fragment step(SignUpActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.signupNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void aNewTrainerSignsUpAndCanThenLogIn() {
        SignUpActivity activity = open();
        FirstStepFragment first = (FirstStepFragment) step(activity);
        type(first.binding.emailField, "nina@example.com");
        first.binding.button.performClick();
        Wait.until(() -> step(activity) instanceof SecondStepFragment);

        SecondStepFragment second = (SecondStepFragment) step(activity);
        type(second.binding.etName, "Nina Park");
        type(second.binding.etPhoneNo, "5551234");
        type(second.binding.etPassword, "secret77");
        activity.findViewById(R.id.radioFemale).performClick();
        second.binding.tvDateOfBirth.performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((LoopView) wheels.getChildAt(0)).setSelectedIndex(1990 - 1950);
        ((LoopView) wheels.getChildAt(1)).setSelectedIndex(3 - 1);
        ((LoopView) wheels.getChildAt(2)).setSelectedIndex(14 - 1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("14-3-1990", second.binding.tvDateOfBirth.getText().toString());
        second.binding.btnNext.performClick();
        Wait.until(() -> step(activity) instanceof ThirdStepFragment);

        ThirdStepFragment third = (ThirdStepFragment) step(activity);
        type(third.binding.etHeight, "170");
        type(third.binding.etWeight, "60");
        type(third.binding.etDiscription, "Yoga and mobility");
        third.binding.ddFitnesLevel.showDropDown();
        ShadowLooper.idleMainLooper();
        third.binding.ddFitnesLevel.setListSelection(3);

        third.binding.ddFitnesLevel.performCompletion();
        assertEquals("Coach", third.binding.ddFitnesLevel.getText().toString());
        third.binding.btnDone.performClick();
        Wait.until(activity::isFinishing);
        assertEquals("Account created Successfully !", ShadowToast.getTextOfLatestToast());

        Member trainer = api.loginTrainer("nina@example.com", "secret77").blockingGet().getData();
        assertEquals("Nina Park", trainer.getName());
        assertEquals(0, trainer.getGender());
        assertEquals(170, trainer.getHeight());
        assertEquals(4, trainer.getFitnessLevel());
        assertEquals(1990, trainer.getDobYear());
    }
}
