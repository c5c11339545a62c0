/*
 * Lists the members received over EventBus in a fast-scroll RecyclerView and opens a member's
 * daily workout screen on tap. A MemberList event replaces the list and builds a fresh adapter,
 * while TextHolder events filter or rebuild it; both arrive only between onStart and onStop.
 * OnlineMemberLayoutManager reads the public binding and adapter fields after each layout to show
 * or hide the fast scroller.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MemberAdapter;
import app.databinding.FastScrollListBinding;
import app.feed.MemberList;
import app.feed.TextHolder;
import app.core.MemberClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class OnlineMemberFragment extends Fragment implements MemberClickListener {

    public MemberAdapter adapter;
    public List<Member> members;
    public FragmentActivity activity;
    public FastScrollListBinding binding;
    /**
     * Passed to each MemberAdapter built in this class.
     */
    public boolean searchable = true;
    public Intent memberIntent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses data binding; onViewCreated, the event handlers and the layout manager all reach
        // the views through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_member, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(MemberList memberList) {
        // The list is kept so that an empty search query can rebuild the adapter over it.
        members = memberList.members;
        int vector = members.size();
        // An empty list shows the empty text and leaves any adapter set earlier attached to the
        // list.
        if (vector > 0) {
            binding.emptyText.setVisibility(View.GONE);
            adapter = new MemberAdapter(memberList.members, UserSession.getRequestManager(activity.getApplicationContext()), this, activity, searchable);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onMemberSelected(View view, TextView textView, CircleImageView circleImageView, int position, Member member) {
        memberIntent =new Intent( activity , DailyWorkoutActivity.class);
        // The member is passed as an extra, so it must be Parcelable or Serializable for putExtra
        // to accept it.
        memberIntent.putExtra("member",member);

        // Pairs the tapped name view and avatar with the transition names "name" and "profile";
        // the started activity's views need the same names for the shared-element transition to
        // animate.
        androidx.core.app.ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity,new androidx.core.util.Pair<>(textView, "name"),new androidx.core.util.Pair<>(circleImageView, "profile"));
        startActivity(memberIntent, options.toBundle());
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(TextHolder textHolder) {
        // An empty query rebuilds the adapter over the full list. Otherwise it filters the current
        // adapter, if one has been built.
        if(textHolder.text.isEmpty()){
            adapter = new MemberAdapter(members, UserSession.getRequestManager(activity.getApplicationContext()), this, activity, searchable);
            binding.recyclerView.setAdapter(adapter);
        }else if(adapter != null){
            adapter.new MemberFilter(adapter).filter(textHolder.text);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity =(FragmentActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout manager gets this fragment so it can toggle the fast scroller after each
        // layout.
        binding.recyclerView.setLayoutManager(new OnlineMemberLayoutManager(this,requireActivity(),RecyclerView.VERTICAL, false));
        // Attaches the fast scroller to the list and gives it the bubble and handle views from the
        // named layout.
        binding.fastScroller.setRecyclerView(binding.recyclerView);
        binding.fastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller,R.id.fastscroller_bubble,R.id.fastscroller_handle);
    }
}
