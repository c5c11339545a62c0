/*
 * Hosts the trainer's main screen: five fragments in a custom pager with paging disabled, switched
 * through a bottom navigation bar, plus floating buttons that open chat and barcode scanning. On
 * create it loads the saved member and sets the API region from the stored country. When launched
 * with an authentication request in its extras, it also shows a dialog to accept or reject that
 * request. Each resume asks the server for app updates and hands the reply to AppUpdateObserver.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.trainer.util.UserSession;
import trainer.callbacks.AppUpdateObserver;
import trainer.callbacks.BottomNavListener;
import trainer.callbacks.ConfirmClickListener;
import trainer.callbacks.DialogDismissListener;
import app.trainer.ui.ClassScheduleFragment;
import app.trainer.ui.FeedFragment;
import app.trainer.ui.LeaderboardFragment;
import app.trainer.ui.MembersFragment;
import app.trainer.ui.TrainerProfileFragment;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import e.h.a.a.glide.FragmentStatePagerAdapterImpl;
import app.core.StartupHelper;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatMainActivity;
import com.cymeno.treadmill.trainer.custom.NoSwipePager;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends e.a.a.b.b {
    public static final int DEFAULT_FLAGS = 0;
    public TrainerApi apiService;
    /**
     * Set to 109011 on every resume, just before the update check is sent.
     */
    public int lastRequestCode = 0;
    public NoSwipePager viewPager;
    public FloatingActionButton chatButton, barcodeButton;
    public AHBottomNavigation bottomNavigation;
    public MembersFragment membersFragment;
    public ClassScheduleFragment classesFragment;
    public FeedFragment feedFragment;
    public LeaderboardFragment leaderboardFragment;
    public TrainerProfileFragment profileFragment;
    public AHBottomNavigationItem membersTab;
    public AHBottomNavigationItem classesTab;
    public AHBottomNavigationItem feedTab;
    public AHBottomNavigationItem profileTab;
    public AHBottomNavigationItem  leaderboardTab;
    public Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StartupHelper.init();
        member = UserSession.loadMember(getApplicationContext());
        ApiClient.setRegion(UserSession.getPreference(getApplicationContext(), "country_name"));
        if (getIntent().getExtras() != null) {
            String userType = getIntent().getExtras().getString("userType");
            String mode = getIntent().getExtras().getString("mode");
            // The dialog appears only when both extras are present and mode equals "Auth" exactly,
            // which is a case-sensitive match.
            if (userType != null && mode != null) {
                if (mode.equals("Auth")) {
                    String body = getIntent().getExtras().getString("body");
                    // The crmUserId extra must be a decimal integer string. If it is null or not
                    // numeric, Integer.parseInt throws NumberFormatException and onCreate stops
                    // there.
                    int crmUserId = Integer.parseInt(getIntent().getExtras().getString("crmUserId"));
                    LayoutInflater li = LayoutInflater.from(this);
                    View dialogView = li.inflate(R.layout.dialog_request_to_be_trainer, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                            .setView(dialogView)
                            .setTitle("Authentication")
                            .setMessage(body)
                            .setCancelable(true);
                    // show() returns the dialog so that both button listeners can close it. The
                    // accept listener also receives the user type and the parsed id.
                    AlertDialog dialog = alertDialogBuilder.show();
                    ((Button) dialogView.findViewById(R.id.btnAccept)).setOnClickListener(new ConfirmClickListener(this, dialog, userType, crmUserId));
                    ((Button) dialogView.findViewById(R.id.btnReject)).setOnClickListener(new DialogDismissListener(this, dialog));
                }
            }
        }
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setPagingEnabled(false);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        chatButton = findViewById(R.id.fabChat);
        barcodeButton = findViewById(R.id.fabBarcode);
        membersTab = new AHBottomNavigationItem(R.string.title_members, R.drawable.members_shape, R.color.grey);
        classesTab = new AHBottomNavigationItem(R.string.title_classes, R.drawable.ic_classes, R.color.grey);
        feedTab = new AHBottomNavigationItem(R.string.title_feed, R.drawable.ic_feed, R.color.grey);
        leaderboardTab = new AHBottomNavigationItem(R.string.title_leaderboard, R.drawable.ic_feed, R.color.grey);
        profileTab = new AHBottomNavigationItem(R.string.title_profile, R.drawable.ic_profile, R.color.grey);

        // Tabs are added in the same order as the fragments in the adapter, so tab index i and
        // page i name the same screen: 0 feed, 1 classes, 2 members, 3 leaderboard, 4 profile.
        bottomNavigation.addItem(feedTab);
        bottomNavigation.addItem(classesTab);
        bottomNavigation.addItem(membersTab);
        bottomNavigation.addItem(leaderboardTab);
        bottomNavigation.addItem(profileTab);

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.colorPrimary));
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.grey));

        // Tab selections are handled by BottomNavListener, which receives this activity.
        bottomNavigation.setOnTabSelectedListener(new BottomNavListener(this));
        ViewPager pager = viewPager;
        FragmentStatePagerAdapterImpl adapter = new FragmentStatePagerAdapterImpl(getSupportFragmentManager());
        membersFragment = new MembersFragment();
        classesFragment = new ClassScheduleFragment();
        feedFragment = new FeedFragment();
        leaderboardFragment = new LeaderboardFragment();
        profileFragment = new TrainerProfileFragment();


        adapter.fragments.add(feedFragment);
        adapter.fragments.add(classesFragment);
        adapter.fragments.add(membersFragment);
        adapter.fragments.add(leaderboardFragment);
        adapter.fragments.add(profileFragment);

        pager.setAdapter(adapter);
        // Opens on tab 0, the feed.
        bottomNavigation.setCurrentItem(0);
        // A limit of 5 covers the four other pages, so ViewPager keeps every fragment alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        chatButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, ChatMainActivity.class);
            startActivity(intent);
        });
        barcodeButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, ScannedBarcodeActivity.class);
            startActivity(intent);
        });
        UserSession.getPreference(getApplicationContext(), "tokenId");
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        lastRequestCode = 109011;
        // Checks for updates by package name on every resume, resubscribing up to 10 times on
        // error. The reply is delivered on the main thread.
        apiService.checkAppUpdates(getApplicationContext().getPackageName())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppUpdateObserver(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
