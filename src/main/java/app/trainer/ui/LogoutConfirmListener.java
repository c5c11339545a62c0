/*
 * Runs once an internet check finishes, as part of logging out. When online, it shows a progress
 * dialog that cannot be cancelled, stores the dialog and its binding on the fragment, and asks the
 * API service to delete this device's push token. The result goes to a DeleteFcmTokenObserver
 * built with the same fragment. When offline, it only shows a toast.
 */
package app.trainer.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import app.databinding.ProgressDialogBinding;
import app.core.InternetChecker.InternetCheckCallback;
import io.reactivex.schedulers.Schedulers;

public class LogoutConfirmListener implements InternetCheckCallback {
    public final TrainerProfileFragment fragment;

    public LogoutConfirmListener(TrainerProfileFragment trainerProfileFragment) {
        this.fragment = trainerProfileFragment;
    }

    @Override
    public void onResult(Boolean bool) {
        // The Boolean is unboxed here, so a null result would throw instead of taking the offline
        // branch.
        if (bool) {
            TrainerProfileFragment fragment2 = this.fragment;
            // The activity's content view is used only as the parent for layout parameters; the
            // inflate call below passes false, so nothing is attached to it.
            fragment2.rootContainer = (ViewGroup) fragment2.activity.findViewById(android.R.id.content);
            TrainerProfileFragment fragment3 = this.fragment;
            fragment3.logoutBinding = ProgressDialogBinding.inflate(LayoutInflater.from(fragment3.activity), this.fragment.rootContainer, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.activity);
            this.fragment.logoutBinding.messageText.setText("Logout");
            builder.setView(this.fragment.logoutBinding.getRoot());
            // The dialog cannot be dismissed by the user while the token deletion is in flight.
            builder.setCancelable(false);
            TrainerProfileFragment fragment4 = this.fragment;
            fragment4.logoutDialog = builder.create();
            this.fragment.logoutDialog.show();
            TrainerProfileFragment fragment5 = this.fragment;
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String token = instanceId.getToken();
            // subscribeOn(Schedulers.io()) moves the network call off the main thread.
            fragment5.apiService.deleteDeviceToken(fragment5.member.getId(), "2", token).subscribeOn(Schedulers.io()).subscribeWith(new DeleteFcmTokenObserver(fragment5));
            return;
        }
        Toast.makeText(this.fragment.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }
}
