/*
 * Changes the logged-in trainer's password. onCreate loads the stored member, sets up the toolbar
 * with the profile picture, and wires the save button. On a click the new and confirm fields are
 * compared; when they match, the member's email, the old password and the confirmation are sent to
 * changeTrainerPassword. Success shows a toast and closes the screen, while a failed response
 * shows the server's message.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.model.passwordchange.PasswordChangedResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ChangePasswordActivity extends e.a.a.b.b {
    public FrameLayout saveButton;
    public TrainerApi apiService;
    public EditText oldPasswordView;
    public EditText newPasswordView;
    public EditText confirmPasswordView;
    public Member currentMember;

    /**
     * Only this one item id finishes the screen with its exit transition; other items return false
     * without calling super.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        int i = android.os.Build.VERSION.SDK_INT;
        finishAfterTransition();
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        currentMember =  UserSession.loadMember(getApplicationContext());

        saveButton = findViewById(R.id.btnSave);
        oldPasswordView = findViewById(R.id.old_password);
        newPasswordView = findViewById(R.id.new_password);
        confirmPasswordView = findViewById(R.id.confirm_password);

        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tvGymName = (TextView) toolbar.findViewById(R.id.tvGymName);
        ImageView ivProfile = findViewById(R.id.ivProfile);

        // Reloads the same stored member as above, overwriting the field.
        currentMember = UserSession.loadMember(getApplicationContext());

        // The picture goes into the toolbar's ivProfile view, looked up through the toolbar, not
        // the ivProfile local above.
        UserSession.getRequestManager(getApplicationContext()).asBitmap().load(currentMember.getProfilePic()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) toolbar.findViewById(R.id.ivProfile));
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Exact string equality, so two empty fields also pass and are sent.
                if(newPasswordView.getText().toString().equals(confirmPasswordView.getText().toString()))
                apiService.changeTrainerPassword(currentMember.getEmail(), oldPasswordView.getText().toString(), confirmPasswordView.getText().toString()).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onError(Throwable th) {
                        th.getMessage();
                        ErrorHandler.showServerError(getApplicationContext());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        PasswordChangedResponse passwordChangedResponse = (PasswordChangedResponse) result;
                        // Only a successful response closes the screen; otherwise the user stays
                        // on the form to try again.
                        if (passwordChangedResponse.isSuccess()){
                            Toast.makeText(ChangePasswordActivity.this, "Password Changed !", Toast.LENGTH_SHORT).show();
                            finish();
                        }


                        else handleFailure(passwordChangedResponse.getMessage());
                    }

                    // Shows whatever message the server returned, unchanged.
                    private void handleFailure(String message) {
                        Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
                else   Toast.makeText(ChangePasswordActivity.this, "Your Password is not matching !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
