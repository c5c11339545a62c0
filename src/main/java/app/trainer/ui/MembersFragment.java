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
import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.activity.AddMemberActivity;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import de.hdodenhof.circleimageview.CircleImageView;

import app.databinding.MainTabBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.feed.MemberProfileMapper;
import app.trainer.util.UserSession;
import app.ui.attrs.search.SearchQueryListener;
import app.core.InternetChecker;
import app.ui.attrs.util.MemberClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Member list screen with tabs; gym id 2 shows only the online tab, with add-member search, while
 * other gyms show both tabs.
 */
public class MembersFragment extends Fragment implements MemberClickListener {
    /**
     * Static, so it outlives any one fragment instance and is shared across them.
     */
    public static List<Member> gymMembers;
    public androidx.fragment.app.FragmentActivity activity;
    public TrainerApi apiService;
    public MainTabBinding binding;
    public Member currentMember;
    public List<Member> onlineMembers;
    public ScanPagerAdapter pagerAdapter;
    public Member selectedMember;
    public String[] tabTitles = {"Gym Members", "Online Members"};
    public h.c.o.a disposables = new h.c.o.a();
    public Intent intent;
    public List<Integer> selectedMemberIds = new ArrayList();

    /**
     * Keeps the host only when the context is an Activity; otherwise activity stays null and later
     * calls that use it would fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    /**
     * The API client and the session member are set here, before the view is built, so later
     * lifecycle steps can use them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.apiService = ApiClient.createRetrofit().b(TrainerApi.class);
        this.currentMember = UserSession.loadMember(this.activity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MainTabBinding) d.k.e_2.c(layoutInflater, com.fitway.skale.trainer.R.layout.fragment_members, viewGroup, false);
        return this.binding.d_5;
    }

    /**
     * The adapter gets the gym id so it can pick the pages; the offscreen limit matches the page
     * count, 1 for gym 2 and 2 otherwise.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // R is the lifecycle field inherited from Fragment
        this.pagerAdapter = new ScanPagerAdapter(s(), R, this.currentMember.getGymId());
        if (this.currentMember.getGymId() == 2) {
            this.binding.viewPager.setOffscreenPageLimit(1);
            this.binding.searchIcon.setVisibility(0);
            this.binding.group.setVisibility(8);
            return;
        }
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.searchIcon.setVisibility(8);
        this.binding.group.setVisibility(0);
    }

    @Override
    public void onDestroy() {
        E = true;
    }

    /**
     * The adapter is attached here rather than in s0, after the view exists; tab titles depend on
     * the same gym-id 2 check.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        E = true;
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        if (this.currentMember.getGymId() == 2) {
            MainTabBinding tabBinding = this.binding;
            new e.k.a.d.a0.c_2(tabBinding.tabLayout, tabBinding.viewPager, new MemberTabConfigurator(this)).a();
        } else {
            MainTabBinding tabBinding = this.binding;
            new e.k.a.d.a0.c_2(tabBinding.tabLayout, tabBinding.viewPager, new TabTextConfigurator(this)).a();
        }
        ((ImageView) this.binding.searchView.findViewById(com.karumi.dexter.R.id.search_close_btn)).setOnClickListener(new SearchCloseListener(this));
        SearchView searchView = this.binding.searchView;
        // Query text goes through this subject, waits for 300 ms of quiet, and drops repeats, so
        // typing "abc" quickly posts "abc" once.
        h.c.v.a querySubject = new h.c.v.a<>();
        searchView.setOnQueryTextListener(new SearchQueryListener(querySubject));
        h.c.g_2 queries = querySubject.g(300L, TimeUnit.MILLISECONDS).h();
        h.c.j_2 scheduler = Schedulers.io();
        // Work is subscribed on the background scheduler and delivered on the main thread before
        // the events are posted.
        queries.o(scheduler).j(AndroidSchedulers.mainThread()).m(StringEventPoster.instance);
        this.binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked reloads gym members from the server; unchecked reposts the cached online
                // list without a network call.
                if (isChecked) {
                    MembersFragment membersFragment = MembersFragment.this;
                    membersFragment.apiService.getMembersByGym(membersFragment.currentMember.getGymId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GymMembersObserver(membersFragment));
                    return;
                }
                EventBus.getDefault().post(new MemberProfileMapper(MembersFragment.this.onlineMembers));
            }
        });
        this.binding.searchIcon.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Intent intent = new Intent(MembersFragment.this.activity, AddMemberActivity.class);
                MembersFragment membersFragment = MembersFragment.this;
                membersFragment.K0(intent, null);
            }
        });
        // Email, gym id and id are read now, so the connection task gets the values the session
        // member has at this point.
        String email = this.currentMember.getEmail();
        int gymId = this.currentMember.getGymId();
        int id = this.currentMember.getId();
        new InternetChecker(new ConnectionCheckTask(this, email, gymId, id));
        // The online list is fetched on every call to Q; the observer posts it to subscribers
        // rather than setting onlineMembers directly.
        this.apiService.getOnlineMemberDetails(this.currentMember.getEmail()).g(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnlineMembersObserver(this));
    }

    /**
     * Disposes queued subscriptions when the view is torn down, so late results do not touch a
     * dead binding.
     */
    @Override
    public void onDestroyView() {
        h.c.o.a compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.d();
        }
        E = true;
    }

    /**
     * The name and avatar views are paired with the "name" and "profile" transition names for the
     * shared-element animation.
     */
    @Override
    public void onMemberClick(View view, TextView textView, CircleImageView circleImageView, int i, Member member) {
        this.intent = new Intent(this.activity, DailyWorkoutActivity.class);
        this.intent.putExtra("member", member);
        androidx.core.app.ActivityOptionsCompat transitionOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, new androidx.core.util.Pair<>(textView, "name"), new androidx.core.util.Pair<>(circleImageView, "profile"));
        K0(this.intent, transitionOptions.b());
    }
}
