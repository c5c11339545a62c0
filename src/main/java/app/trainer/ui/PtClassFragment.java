/*
 * Lists a trainer's personal-training slots and opens the video-call or group-class screen for a
 * chosen slot. Slot data is not fetched here: it arrives as a SlotHolder event on EventBus, and
 * only while the fragment is started, since it registers in onStart and unregisters in onStop.
 * Each event rebuilds the adapter, handing it the date and time captured when the activity was
 * created and the fragment itself as the PtClassView the adapter calls back.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.adapter.PtClassAdapter;
import app.core.PtClassView;
import app.databinding.MembersListBinding;
import app.feed.SlotHolder;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.activity.VideoChatViewActivity;
import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlot;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PtClassFragment extends Fragment implements PtClassView {
    public MembersListBinding binding;
    public PtClassAdapter adapter;
    public FragmentActivity activity;
    public TrainerApi session;
    public Member member;

    /**
     * Two entries after onActivityCreated: the yyyy-MM-dd date, then the HH:mm:ss time.
     */
    public String[] dateParts;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Formatting with a space between date and time lets one split produce both parts; this
        // class takes the values once and does not update them later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = format.format(new Date());

        dateParts = formattedDate.split(" ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pt_class, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(SlotHolder holder) {
        // An empty slot list clears the adapter and shows the no-data view; otherwise the no-data
        // view is hidden.
        if (!(holder.slotResponse.getData().size() > 0)) {
            binding.mRvMembers.setAdapter(null);
            binding.mTvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.mTvNoData.setVisibility(View.GONE);

            // Events arrive only after onStart, which follows onActivityCreated, so dateParts is
            // set by then.
            adapter = new PtClassAdapter(activity, holder.slotResponse.getData(), dateParts[0], dateParts[1], this, holder.slotResponse.getAuthData());
            binding.mRvMembers.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here rather than in onCreate means no event touches binding before the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(activity);
    }

    /**
     * The slot's room data names the call's channel.
     */
    @Override
    public void startCallView(View v, TrainerSlot slot, String appId) {
        Intent intent = new Intent(activity, VideoChatViewActivity.class);
        intent.putExtra("roomId", slot.getRoomData());
        intent.putExtra("appId", appId);
        startActivity(intent);
    }

    @Override
    public void attendGroupClass(View v, TrainerSlot slot) {
        Intent intent = new Intent(activity, AttendGroupClassActivity.class);
        intent.putExtra("id", slot.getId());
        startActivity(intent);
    }

}
