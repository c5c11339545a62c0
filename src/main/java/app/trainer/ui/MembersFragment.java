/*
 * Trainer's members screen, made of a tabbed pager of member lists, a search box and a switch
 * between gym and online members. Server replies reach GymMembersObserver or
 * OnlineMembersObserver, which post member lists on the default EventBus, and the clear button
 * posts an empty TextHolder. The logged-in member loaded in onCreate decides the layout. Gym id 2
 * gets a search icon that opens the add-member screen and its own tab labels, while other gyms
 * show the group view. onAttach has to run first, because onCreate loads that member through
 * activity.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.activity.AddMemberActivity;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import com.google.android.material.tabs.TabLayoutMediator;

import de.hdodenhof.circleimageview.CircleImageView;

import app.databinding.MainTabBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.feed.MemberProfileMapper;
import app.trainer.util.UserSession;
import app.search.SearchListener;
import app.core.InternetChecker;
import app.core.MemberClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import org.greenrobot.eventbus.EventBus;

public class MembersFragment extends Fragment implements MemberClickListener {
    public static List<Member> gymMembers;
    public androidx.fragment.app.FragmentActivity activity;
    public TrainerApi apiService;
    public MainTabBinding binding;
    public Member currentMember;
    public List<Member> onlineMembers;
    public ScanPagerAdapter pagerAdapter;
    public Member selectedMember;
    public String[] tabTitles = {"Gym Members", "Online Members"};
    /**
     * Disposed in onDestroyView; after that, anything added to this container is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public Intent intent;
    public List<Integer> selectedMemberIds = new ArrayList();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast assumes any Activity host is a FragmentActivity; a plain Activity would
            // throw ClassCastException here.
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One TrainerApi instance per fragment; both server calls in this class go through it.
        this.apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // onViewCreated and onActivityCreated read currentMember without null checks, so the
        // session must hold a member before this screen is shown.
        this.currentMember = UserSession.loadMember(this.activity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        this.binding = (MainTabBinding) DataBindingUtil.inflate(layoutInflater, com.fitway.skale.trainer.R.layout.fragment_members, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // R is the lifecycle field inherited from Fragment
        this.pagerAdapter = new ScanPagerAdapter(getChildFragmentManager(), getLifecycle(), this.currentMember.getGymId());
        // For gym id 2, one page on each side is kept offscreen, the search icon is shown (0 is
        // VISIBLE) and the group is hidden (8 is GONE); the early return skips the setup for other
        // gyms below.
        if (this.currentMember.getGymId() == 2) {
            this.binding.viewPager.setOffscreenPageLimit(1);
            this.binding.searchIcon.setVisibility(0);
            this.binding.group.setVisibility(8);
            return;
        }
        // All other gyms keep two pages on each side alive, hide the search icon and show the
        // group.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.searchIcon.setVisibility(8);
        this.binding.group.setVisibility(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Attaches the adapter built in onViewCreated, so onViewCreated must have run before this.
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // The mediator must be attached after the adapter is set, or attach() throws. Gym 2 labels
        // every tab with the second title, and other gyms use TabTextConfigurator.
        if (this.currentMember.getGymId() == 2) {
            MainTabBinding tabBinding = this.binding;
            new TabLayoutMediator(tabBinding.tabLayout, tabBinding.viewPager, new MemberTabConfigurator(this)).attach();
        } else {
            MainTabBinding tabBinding = this.binding;
            new TabLayoutMediator(tabBinding.tabLayout, tabBinding.viewPager, new TabTextConfigurator(this)).attach();
        }
        ((ImageView) this.binding.searchView.findViewById(com.karumi.dexter.R.id.search_close_btn)).setOnClickListener(new SearchCloseListener(this));
        // Just above, the search view's close button is rebound to SearchCloseListener, which
        // clears the query and posts an empty TextHolder at once. Typed text goes through a
        // PublishSubject fed by SearchListener.
        SearchView searchView = this.binding.searchView;
        PublishSubject querySubject = PublishSubject.create();
        searchView.setOnQueryTextListener(new SearchListener(querySubject));
        // Emits only after typing pauses for 300 ms, and only if the text differs from the last
        // value emitted. For example, "jo", a pause, then "joh", "john" and back to "jo" within
        // 300 ms emits nothing after the first "jo".
        Observable queries = querySubject.debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        // The same io scheduler instance serves this search stream and the online-members request
        // below.
        Scheduler scheduler = Schedulers.io();
        // Debounced queries reach StringEventPoster.instance on the main thread.
        queries.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(StringEventPoster.instance);
        this.binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked: fetches this gym's members from the server, and GymMembersObserver
                // posts them as a MemberProfileMapper.
                if (isChecked) {
                    MembersFragment membersFragment = MembersFragment.this;
                    membersFragment.apiService.getMembersByGym(membersFragment.currentMember.getGymId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GymMembersObserver(membersFragment));
                    return;
                }
                // Unchecked: no request is made; the current onlineMembers field is posted in the
                // same wrapper type that the checked branch ends with.
                EventBus.getDefault().post(new MemberProfileMapper(MembersFragment.this.onlineMembers));
            }
        });
        this.binding.searchIcon.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Opens AddMemberActivity with no extras and no transition options.
                Intent intent = new Intent(MembersFragment.this.activity, AddMemberActivity.class);
                MembersFragment membersFragment = MembersFragment.this;
                membersFragment.startActivity(intent, null);
            }
        });
        String email = this.currentMember.getEmail();
        int gymId = this.currentMember.getGymId();
        int id = this.currentMember.getId();
        // The task receives the logged-in member's email, gym id and id.
        new InternetChecker(new ConnectionCheckTask(this, email, gymId, id));
        // Requests the online members for the logged-in member's email each time onActivityCreated
        // runs. OnlineMembersObserver posts them as a MemberList and ignores replies that report
        // failure.
        this.apiService.getOnlineMemberDetails(this.currentMember.getEmail()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnlineMembersObserver(this));
    }

    @Override
    public void onDestroyView() {
        // Disposes everything collected in disposables before the view is torn down.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onMemberSelected(View view, TextView textView, CircleImageView circleImageView, int i, Member member) {
        // The Member goes in as the "member" extra, so the Member class has to be Parcelable or
        // Serializable for putExtra to accept it.
        this.intent = new Intent(this.activity, DailyWorkoutActivity.class);
        this.intent.putExtra("member", member);
        // Shared-element transition that maps the name text to "name" and the profile image to
        // "profile"; DailyWorkoutActivity's views need the same transition names for the animation
        // to match.
        androidx.core.app.ActivityOptionsCompat transitionOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, new androidx.core.util.Pair<>(textView, "name"), new androidx.core.util.Pair<>(circleImageView, "profile"));
        startActivity(this.intent, transitionOptions.toBundle());
    }
}
