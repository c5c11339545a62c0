/*
 * Feed rows flow from the local database to the screen through loadFeeds, which reads the Feed
 * table on an io thread and hands the rows to onFeedsLoaded on the main thread; there the shimmer
 * is hidden and a fresh adapter is set. syncFeeds runs once per created view: it fetches the rows
 * newer than the newest stored id, inserts them and calls loadFeeds again. Both subscriptions go
 * into the shared static disposables and are removed in onDestroyView. EventBus registration
 * follows onStart and onStop, so profile events arrive only while the fragment is started.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.feed.FeedResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fitway.skale.trainer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.adapter.FeedAdapter;
import app.core.FeedListener;
import app.databinding.LoadingFeedBinding;
import app.feed.MemberProfileMapper;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.FeedListCallback;
import app.trainer.db.FeedListReader;
import app.trainer.db.FeedListSubscriber;
import app.trainer.db.ListInsertSubscriber;
import app.trainer.db.TrainerDaoImpl;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen's feed tab: the workouts stored in the local Feed table, newest first, one card
 * each (FeedAdapter). On start it stores the gym's workouts the server has beyond the last stored
 * one (syncFeeds). The list is read again when the gym's member profiles arrive (the members
 * tab posts a MemberProfileMapper), and the profiles are kept on the database manager for the
 * feed rows. A tap opens the workout's details; the action bar's bell opens the notifications.
 */
public class FeedFragment extends Fragment implements FeedListCallback, FeedListener {

    /**
     * The feed's database subscriptions; logout disposes them before the tables are cleared
     * (DeleteFcmTokenObserver).
     */
    public static CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onAttach only when the context is an Activity; onCreate and the view setup use it, so
     * they rely on that attach having happened.
     */
    public FragmentActivity activity;
    public LoadingFeedBinding binding;
    public RecyclerView feedList;
    public ShimmerFrameLayout shimmerLayout;
    public FeedAdapter feedAdapter;
    /**
     * The rows last delivered by onFeedsLoaded, replaced as a whole on each load.
     */
    public List<Feed> feeds;
    public TrainerDatabaseManager manager;
    public Member member;
    /**
     * The latest loadFeeds subscriber, tracked so that a new load or onDestroyView can remove the
     * previous one from disposables.
     */
    private FeedListSubscriber feedSubscriber;
    /**
     * The running syncFeeds call, removed from disposables in onDestroyView.
     */
    private Disposable feedSync;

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
        // The signed-in trainer: the name and picture fill the action bar, and the gym id scopes
        // the server request in syncFeeds.
        member = UserSession.loadMember(activity);
        manager = TrainerDatabaseManager.getInstance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        feedList = view.findViewById(R.id.rvFeed);
        shimmerLayout = view.findViewById(R.id.shimmerViewContainerFeed);
        feedList.setLayoutManager(new LinearLayoutManager(activity));
        // The action bar: the trainer's picture and name, and the bell that opens the notifications.
        ((TextView) view.findViewById(R.id.tvName)).setText(member.getName());
        UserSession.getRequestManager(activity.getApplicationContext()).load(member.getProfilePic())
                .into((ImageView) view.findViewById(R.id.ivProfile));
        view.findViewById(R.id.ivNotification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, NotificationActivity.class));
            }
        });
        // The shimmer runs until onFeedsLoaded delivers the first rows.
        shimmerLayout.startShimmer();
        // Stored rows are shown first; syncFeeds then adds any newer ones from the server and
        // reloads.
        loadFeeds();
        syncFeeds();
    }

    /**
     * Asks the server for the gym's workouts newer than the last stored feed, stores them in the Feed table
     * (ListInsertSubscriber) and reads the list again; a failed call keeps what is stored.
     */
    public void syncFeeds() {
        TrainerApi apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // getLatestFeedId runs inside fromCallable, so with subscribeOn(io) the database read
        // starts on an io thread, and no observeOn moves the later steps to the main thread.
        feedSync = Single.fromCallable(manager::getLatestFeedId)
                .flatMap(lastId -> apiService.getFeeds(member.getGymId(), lastId))
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<FeedResponse>() {
                    @Override
                    public void onSuccess(FeedResponse response) {
                        // A failed response or an empty page means there is nothing newer, so the
                        // list stays as it is shown.
                        if (!response.isSuccess() || response.getData().isEmpty()) {
                            return;
                        }
                        // stored on this (io) thread before the list is read again on the main thread
                        Single.just(response).subscribe(new ListInsertSubscriber(manager, response.getData()));
                        // read again only while this tab is shown and the process's database is still open
                        activity.runOnUiThread(() -> {
                            if (isAdded() && TrainerDatabaseManager.database != null) {
                                loadFeeds();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        // Kept in the static set as well as in feedSync, so either onDestroyView or disposing the
        // whole set stops the call.
        disposables.add(feedSync);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so onEvent never runs on a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the Feed table on the io scheduler; onFeedsLoaded gets the rows on the main thread.
     */
    public void loadFeeds() {
        // Needs TrainerDatabaseManager.database to be open; the sync callback checks this before
        // it calls in.
        TrainerDaoImpl dao = (TrainerDaoImpl) TrainerDatabaseManager.database.getMemberDao();
        // Sorts newest workout first; the 0 means the query has no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Feed order by workoutDate desc", 0);
        FeedListSubscriber subscriber = new FeedListSubscriber(manager, this);
        // RxJava's CompositeDisposable.remove also disposes the item, so an earlier, slower read
        // cannot overwrite a newer one in onFeedsLoaded.
        if (feedSubscriber != null) {
            disposables.remove(feedSubscriber);
        }
        feedSubscriber = subscriber;
        Flowable.fromCallable(new FeedListReader(dao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        // Added after subscribing; onDestroyView takes it out again.
        disposables.add(subscriber);
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are removed, and so disposed, before the view goes, so their
        // subscribers receive no more results for a destroyed view.
        if (feedSubscriber != null) {
            disposables.remove(feedSubscriber);
            feedSubscriber = null;
        }
        if (feedSync != null) {
            disposables.remove(feedSync);
            feedSync = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(MemberProfileMapper memberProfileMapper) {
        // The profiles go on the shared manager, which the next read's FeedListSubscriber is
        // given, and then the list is read again.
        manager.feedProfiles = memberProfileMapper.buildProfiles();
        loadFeeds();
    }

    @Override
    public void onFeedsLoaded(List<Feed> feeds) {
        this.feeds = feeds;
        // Runs on every load; after the first, the shimmer and the loading group are already
        // hidden.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        binding.groupLoading.setVisibility(View.GONE);
        // Each load builds a new adapter that replaces the old one along with its list; the
        // fragment is passed as the FeedListener that receives taps.
        feedAdapter = new FeedAdapter(activity, feeds, UserSession.getRequestManager(activity.getApplicationContext()), this);
        feedList.setAdapter(feedAdapter);
    }

    @Override
    public void onFeedItemClick(Feed feed, int position) {
        Intent intent;
        // Workout type 7 is a treadmill run; every other type opens the group exercise screen.
        if (feed.getWorkoutType() == 7) {
            intent = new Intent(activity, ExerciseTreadMillActivity.class);
        } else {
            intent = new Intent(activity, ExerciseGroupActivity.class);
        }
        // The whole Feed goes into the "feed" extra, so Feed must be Parcelable or Serializable
        // for this putExtra call to compile.
        intent.putExtra("feed", feed);
        startActivity(intent);
    }
}
