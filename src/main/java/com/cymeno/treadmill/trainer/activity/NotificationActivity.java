/*
 * Lists the signed-in member's notifications and handles three actions on them. The member comes
 * from UserSession, and its id goes into every request. loadNotifications replaces the adapter
 * with the fetched list. The clear-all icon asks the server to delete them all and then detaches
 * the adapter. Tapping a row or its delete button goes through an InternetChecker wrapping
 * ConfirmDeleteListener or NotificationDeleteConfirmListener, each built with this activity and
 * the notification.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;
import com.cymeno.treadmill.trainer.model.notification.Notification;
import com.cymeno.treadmill.trainer.model.notification.NotificationResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.adapter.NotificationAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ErrorHandler;
import app.core.NotificationNavigator;
import app.trainer.util.UserSession;
import app.core.InternetChecker;
import trainer.callbacks.ConfirmDeleteListener;
import trainer.callbacks.NotificationDeleteConfirmListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotificationActivity extends e.a.a.b.b implements NotificationNavigator {

    public static final int defaultCode = 0;
    public SlidingItemMenuRecyclerView notificationList;
    public ImageView clearAllButton;
    public NotificationAdapter notificationAdapter;
    public TrainerApi apiService;
    public List<Notification> notifications;
    public Member member;
    public ProgressBar progressBar;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finishAfterTransition();
                return true;
            default:
                return false;
        }
    }

    /**
     * Each call builds a new NotificationAdapter from the response, so calling it again refreshes
     * the whole list rather than merging into it. retry(10) resubscribes up to ten times after an
     * error, so onError is reached only after eleven failed attempts.
     */
    public final void loadNotifications() {
        apiService.getNotifications(member.getId(),"2")
                .retry(10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<NotificationResponse>() {
                    @Override
                    public void onSuccess(NotificationResponse response) {
                        // A response that arrives but reports failure shows only a toast. The
                        // progress bar stays visible and any earlier list stays in place.
                        if (response.isSuccess()) {
                            progressBar.setVisibility(View.GONE);
                            notifications = response.getData();
                            // The activity, which implements NotificationNavigator with
                            // notificationClick and notificationDelete, is passed as the adapter's
                            // third argument.
                            notificationAdapter = new NotificationAdapter(getApplicationContext(), notifications, NotificationActivity.this);
                            notificationList.setAdapter(notificationAdapter);
                        } else {
                            Toast.makeText(NotificationActivity.this, "Something Went !", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs only after the retries are used up. It shows a generic
                        // server-error message and does not hide the progress bar.
                        e.getMessage();
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);

        // Bind Toolbar with actionBar
        Toolbar toolbar = findViewById(R.id.toolbar_notification);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The member must be loaded before any request, since loadNotifications and the clear-all
        // call both send member.getId().
        member = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        notificationList = findViewById(R.id.rvNotification);
        progressBar = findViewById(R.id.progressBar);
        clearAllButton = findViewById(R.id.ivClearAll);

        notificationList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The load is asynchronous. Its result is delivered on the main thread after onCreate has
        // bound the views above.
        loadNotifications();

        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same retry policy as loading: up to ten resubscriptions before the
                // error message.
                apiService.deleteNotificationsByUser(member.getId(),"2")
                        .retry(10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSingleObserver<DeleteResponse>() {
                            @Override
                            public void onSuccess(DeleteResponse response) {
                                if (response.isSuccess()) {
                                    // Detaching the adapter empties the visible list at once,
                                    // without another fetch. The notifications field still holds
                                    // the old list.
                                    notificationList.setAdapter(null);
                                    Toast.makeText(NotificationActivity.this, "Cleared All Notification!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(NotificationActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.getMessage();
                                ErrorHandler.showServerError(getApplicationContext());
                            }
                        });
            }
        });
    }

    /**
     * A tapped notification counts as read: it is deleted on the server and the list is loaded
     * again (ConfirmDeleteListener, RefreshNotificationsObserver).
     */
    @Override
    public void notificationClick(View view, Notification notification, int position) {
        new InternetChecker(new ConfirmDeleteListener(this, notification));
    }

    /**
     * The row's delete button: once the connection is checked the notification is deleted and its
     * row removed (NotificationDeleteConfirmListener, RemoveNotificationObserver).
     */
    @Override
    public void notificationDelete(View view, Notification notification, int position) {
        new InternetChecker(new NotificationDeleteConfirmListener(this, notification, position));
    }
}
