/*
 * Shows a two-page tabbed screen, a leaderboard page then a challenges page, plus two image
 * buttons that open other activities. The fragment lifecycle sets the order: onAttach saves the
 * host, onViewCreated looks up the views, and onActivityCreated fills a pager adapter and wires
 * the tabs and clicks. The adapter keeps pages and titles in parallel lists, matched by position.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields stay null until onViewCreated runs, and onActivityCreated reads them, relying on
 * the lifecycle calling onViewCreated first.
 */
public class LeaderboardFragment extends Fragment {

    /**
     * Stays null when the attached context is not an Activity, and both click handlers pass it as
     * the Intent's context.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public TabLayout tabLayout;
    public ImageView addChallengesButton;
    public ImageView historyButton;
    public ViewPager viewPager;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.fitway.skale.trainer.R.layout.fragment_new_leader_board, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each lookup expects the inflated layout to hold a view with this id and type.
        viewPager = (ViewPager) view.findViewById(com.fitway.skale.trainer.R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(com.fitway.skale.trainer.R.id.tab);
        addChallengesButton = (ImageView) view.findViewById(com.fitway.skale.trainer.R.id.ivAddChallenges);
        historyButton = (ImageView) view.findViewById(com.fitway.skale.trainer.R.id.ivHistory);
    }

    /**
     * Pages are added in a fixed order, leaderboard first then challenges, so each title's index
     * matches its fragment's index.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager nests the page fragments under this fragment, so they follow
        // its lifecycle.
        LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(getChildFragmentManager());
        adapter.fragments.add(new LeaderBoardFragment());
        adapter.titles.add(getString(com.fitway.skale.trainer.R.string.leaderboard));
        adapter.fragments.add(new ChallengesFragment());
        adapter.titles.add(getString(com.fitway.skale.trainer.R.string.challenges));
        viewPager.setAdapter(adapter);
        // setupWithViewPager must follow setAdapter, or the tabs are built from no pages.
        tabLayout.setupWithViewPager(viewPager);
        // All three callbacks are empty, so this listener adds no behavior; tab and page switching
        // come from setupWithViewPager.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // The listener is a fresh instance on each call, so this check never finds a match; every
        // call adds another no-op listener.
        tabLayout.addOnTabSelectedListener(tabListener);
        // Both buttons start their activity with no options bundle, using the saved host as
        // context.
        addChallengesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, GymNameActivity.class), null);
            }
        });
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, LeaderboardHistoryActivity.class), null);
            }
        });
    }

    /**
     * The caller fills fragments and titles in step, so position i pairs the i-th page with the
     * i-th title.
     */
    public class LeaderboardPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();
        public List<String> titles = new ArrayList<>();

        public LeaderboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Page count comes from fragments; titles must have at least as many entries or d throws.
         */
        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to getCount() minus one; here 0 gives the leaderboard page and
            // 1 the challenges page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With the two titles added above, position 1 returns the challenges string.
            return titles.get(position);
        }
    }

}
