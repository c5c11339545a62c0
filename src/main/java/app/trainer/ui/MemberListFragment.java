/*
 * Shows the trainer's member list and opens a member's daily workout screen when a member is
 * tapped. The list is not loaded here: it arrives as a MemberProfileMapper event over EventBus,
 * which the fragment receives only between onStart and onStop, and each such event replaces the
 * adapter. TextHolder events filter the shown list by text, and empty text restores the full list.
 * The RecyclerView uses BubbleLayoutManager, which reads this fragment's binding and adapter to
 * show or hide the fast scroller.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.trainer.util.UserSession;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapter.MemberAdapter;
import app.databinding.ScheduledClassesBinding;
import app.feed.MemberProfileMapper;
import app.feed.TextHolder;
import app.core.MemberClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * handles how to implement the click listener on particular item
 */

public class MemberListFragment extends Fragment implements MemberClickListener {

    /**
     * Inflated in onCreateView and read by onViewCreated, the event handlers and
     * BubbleLayoutManager.
     */
    public ScheduledClassesBinding binding;
    public boolean showHeader = true;
    public MemberAdapter adapter;
    public List<Member> members;
    public Intent intent;
    /**
     * Set in onAttach; used to build the intent, the transition and the adapter's image request
     * manager.
     */
    public androidx.fragment.app.FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gym_member, container, false);
        return binding.getRoot();
    }

    /**
     * implements click listener that get triggered if user selects member
     */
    @Override
    public void onMemberSelected(View view, TextView txtName, CircleImageView txtPic, int pos, Member member) {
        intent = new Intent(activity, DailyWorkoutActivity.class);
        intent.putExtra("member", member);

        //shared element transition for name and picture
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                new Pair<View, String>(txtName, "name"),
                new Pair<View, String>(txtPic, "profile"));
        startActivity(intent, transitionActivityOptions.toBundle());
    }

    @Subscribe
    public void onEvent(MemberProfileMapper memberProfileMapper) {
        members = memberProfileMapper.members;
        // An empty list only shows the no-data text and keeps whatever adapter was set before.
        if (members.size() > 0) {
            binding.noDataText.setVisibility(View.GONE);
            adapter = new MemberAdapter(memberProfileMapper.members, UserSession.getRequestManager(activity.getApplicationContext()), this, activity, showHeader);
            binding.scheduledClassList.setAdapter(adapter);
        } else
            binding.noDataText.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Because registration lasts only from here to onStop, events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TextHolder textHolder) {
        // Empty text rebuilds the adapter from the last received list instead of filtering, so the
        // full list comes back.
        if (textHolder.text.isEmpty()) {
            adapter = new MemberAdapter(members, UserSession.getRequestManager(activity.getApplicationContext()), this, activity, showHeader);
            binding.scheduledClassList.setAdapter(adapter);
        } else if (adapter != null) {
            adapter.new MemberFilter(adapter).filter(textHolder.text);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // BubbleLayoutManager shows or hides binding.scroller after every layout, so the scroller
        // is attached to this same list.
        binding.scheduledClassList.setLayoutManager(new BubbleLayoutManager(this, requireActivity(), RecyclerView.VERTICAL, false));
        binding.scroller.setRecyclerView(binding.scheduledClassList);

        binding.scroller.setViewsToUse(
                R.layout.recycler_view_fast_scroller__fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
        );

    }
}
