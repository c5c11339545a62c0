/*
 * Runs a trainer's live class screen that streams the camera through a Broadcaster and shows
 * viewers' comments and a leaderboard pulled from Firebase. When the broadcaster reports a
 * broadcast id, the id is sent to the backend, stored on classSchedule, and used to subscribe to
 * LiveStreaming/<id> and its comment and LeaderBoard children. Each Firebase callback parses its
 * snapshot on the "bg" handler thread and posts list changes back to the UI thread, where adapters
 * built in onCreate display them. streamTime, written from the live stream node, is stamped onto
 * every comment built; allLeaders and topLeaders, filled from the leaderboard node, feed the grid,
 * the top list and stop. onCreate must run first, because the callbacks and onResume use handler,
 * member and classSchedule.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.broadcaster.BroadcastStatus;
import com.galdalio.broadcaster.Broadcaster;
import com.galdalio.broadcaster.CameraError;
import com.galdalio.broadcaster.ConnectionError;
import com.cymeno.treadmill.trainer.model.comment.Comment;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.leaderboard.Leaderboard;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import trainer.callbacks.LiveClassResponseCallback;
import trainer.callbacks.LiveClassRetryTask;
import trainer.callbacks.LiveClassPermissionErrorListener;
import trainer.callbacks.LiveClassPermissionListener;
import app.adapter.CommentsAdapter;
import app.adapter.LeaderboardAdapter;
import app.databinding.LiveStreamBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ErrorHandler;
import app.trainer.util.UserSession;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassWorkoutActivity extends AppCompatActivity {

    public Broadcaster broadcaster;
    public TrainerApi apiService;
    public LiveStreamBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only when the launching intent carries a "workout" extra. It must be non-null by the
     * time a broadcast id arrives, because onBroadcastIdAvailable reads its id and stores the
     * broadcast id on it.
     */
    public ClassScheduleDetails classSchedule;
    public Member member;
    /**
     * Bound to handlerThread's looper in onCreate. All Firebase snapshot parsing and the refresh
     * chain run on it.
     */
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * Backing list of commentAdapter. It is replaced in full, and only on the UI thread, in
     * commentListener.
     */
    public ArrayList<Comment> comments = new ArrayList<>();
    public CommentsAdapter commentAdapter;
    public LinearLayoutManager commentLayoutManager;
    /**
     * Last "time" value read from the live stream node. It stays 0 until the first such value is
     * parsed.
     */
    public int streamTime;
    public LeaderboardAdapter displayedAdapter, gridAdapter;
    /**
     * Holds at most the first 20 entries of allLeaders after they are sorted by calories.
     * updateDisplayedLeaders copies it into displayedLeaders, which backs displayedAdapter.
     */
    public ArrayList<Leaderboard> topLeaders = new ArrayList<>();
    public ArrayList<Leaderboard> allLeaders = new ArrayList<>();
    public ArrayList<Leaderboard> displayedLeaders = new ArrayList<>();
    public LinearLayoutManager displayedLayoutManager;
    public GridLayoutManager gridLayoutManager;
    /**
     * All three stay null until initFirebaseValueListener runs with a broadcast id.
     */
    public DatabaseReference liveStreamRef, commentRef, leaderBoardRef;


    /**
     * Receives the broadcaster's callbacks. Only the broadcast id and status callbacks change
     * state; connection errors are only logged.
     */
    public Broadcaster.Observer broadcastObserver = new Broadcaster.Observer() {
        public  void onBroadcastIdAvailable(String broadcastId) {
            // retry(10) resubscribes to the request up to ten more times after an error. The final
            // result is delivered to LiveClassResponseCallback on the main thread.
            apiService.startLiveStreaming(member.getId(), broadcastId, classSchedule.getId())
                    .retry(10L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LiveClassResponseCallback(LiveClassWorkoutActivity.this));
            // initFirebaseValueListener reads the id back from classSchedule, so the id must be
            // stored before that call.
            classSchedule.setBroadcast_id(broadcastId);
            initFirebaseValueListener();
        }

        public  void onBroadcastInfoAvailable(String broadcastUrl, String broadcastProfileUrl) {
        }

        public  void onConnectionStatusChange(BroadcastStatus status) {
            Log.i("Mybroadcastingapp", "Received status change: " + status);

            // STARTING also falls through to the else branch below, so a STARTING update both
            // shows "Starting..." and hides subtitleText.
            if (status == BroadcastStatus.STARTING) {
                // The same window flag is added here and cleared again on IDLE.
                getWindow().addFlags(128);
                binding.statusText.setText("Starting...");
                binding.statusText.setVisibility(View.VISIBLE);
            }
            if (status == BroadcastStatus.IDLE) {
                getWindow().clearFlags(128);
            } else if (status == BroadcastStatus.CAPTURING) {
                binding.statusText.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.startButton.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }
            // The label reads "Start" only for IDLE and "Stop" for every other status.
            binding.startButton.setText(status == BroadcastStatus.IDLE ? "Start" : "Stop");
        }

        public void onStreamHealthUpdate(int health) {
        }

        public void onResolutionsScanned() {
        }

        public void onCameraError(CameraError error) {
        }

        public void onCameraPreviewStateChanged() {
        }

        public void onConnectionError(ConnectionError error, String info) {
            Log.d("Mybroadcastingapp", "Received connection error: " + error + ", " + info);
        }

        public void onChatMessage(String message) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding class is cast from the layout's generated binding. Every binding.* view used
        // below comes from this layout.
        binding = (LiveStreamBinding) DataBindingUtil.setContentView(this, R.layout.activity_live_class_workout);

        // The observer is registered here, and its callbacks use apiService, member and
        // classSchedule, which are assigned in the next lines.
        broadcaster = new Broadcaster(this, "YOUR_GALDALIO_APP_ID", broadcastObserver);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        Intent localIntent = getIntent();
        
        if (localIntent != null && localIntent.hasExtra("workout")) {
            classSchedule = (ClassScheduleDetails) localIntent.getSerializableExtra("workout");
        }
        // The background thread must be started before a Handler can take its looper. onResume
        // posts refreshRunnable to this handler, so it has to exist first.
        handlerThread = new HandlerThread("bg");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        displayedLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        displayedAdapter = new LeaderboardAdapter(displayedLeaders, LiveClassWorkoutActivity.this, member);
        // One DividerItemDecoration instance is added to both memberList and commentList.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, displayedLayoutManager.getOrientation());
        binding.memberList.setLayoutManager(displayedLayoutManager);
        binding.memberList.addItemDecoration(dividerItemDecoration);
        binding.memberList.setAdapter(displayedAdapter);

        commentAdapter = new CommentsAdapter(comments, LiveClassWorkoutActivity.this, member);
        commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.commentList.setLayoutManager(commentLayoutManager);
        binding.commentList.addItemDecoration(dividerItemDecoration);
        binding.commentList.setAdapter(commentAdapter);

        allLeaders.clear();
        // chatList shows all leaders in a 4-column grid backed directly by allLeaders.
        gridLayoutManager = new GridLayoutManager(this,4,RecyclerView.VERTICAL,false);
        gridAdapter = new LeaderboardAdapter(allLeaders, LiveClassWorkoutActivity.this, member);
        binding.chatList.setAdapter(gridAdapter);
        binding.chatList.setLayoutManager(gridLayoutManager);

        // topLeaders is still empty at this point, so this call only clears displayedLeaders and
        // notifies its adapter.
        updateDisplayedLeaders();



    }

    /**
     * Subscribes the three listeners under LiveStreaming/<broadcast id>. A value listener on
     * liveStreamRef fires for changes anywhere below it, including the comment and LeaderBoard
     * children.
     */
    private void initFirebaseValueListener(){
        FirebaseApp instance = FirebaseApp.getInstance();
        instance.setAutomaticResourceManagementEnabled(true);
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();

        try {
            liveStreamRef = mDatabase.getReference("LiveStreaming").child(classSchedule.getBroadcast_id());
            // Each listener is removed before it is added, so a repeated call does not register
            // the same listener twice on the same reference.
            liveStreamRef.removeEventListener(liveStreamListener);
            liveStreamRef.addValueEventListener(liveStreamListener);
            commentRef = liveStreamRef.child("comment");
            commentRef.removeEventListener(commentListener);
            commentRef.addValueEventListener(commentListener);
            leaderBoardRef = liveStreamRef.child("LeaderBoard");
            leaderBoardRef.removeEventListener(leaderBoardListener);
            leaderBoardRef.addValueEventListener(leaderBoardListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Re-posts itself every 500 ms while the screen is resumed.
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // This only reschedules itself; pausing the screen is what breaks the chain.
            handler.postDelayed(this,500);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Removing pending posts first keeps a repeated onResume from starting a second chain.
            handler.removeCallbacks(refreshRunnable);
            handler.post(refreshRunnable);
            // CAMERA and RECORD_AUDIO are requested on every resume. onSameThread has Dexter
            // report the result to the listener classes on the calling thread.
            String[] strings = new String[2];
            strings[0] = "android.permission.CAMERA";
            strings[1] = "android.permission.RECORD_AUDIO";
            Dexter.withActivity(this).withPermissions(strings).withListener(new LiveClassPermissionListener(this))
                    .withErrorListener(new LiveClassPermissionErrorListener(this)).onSameThread().check();

            // The display rotation and the camera surface are handed over before onActivityResume,
            // in that order.
            broadcaster.setRotation(getWindowManager().getDefaultDisplay().getRotation());
            broadcaster.setCameraSurface(binding.broadcastView);
            broadcaster.onActivityResume();

        } catch (Exception e) {
            // An exception stops the rest of the resume steps and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Stops the broadcast and switches to the summary footer. With 73 leaders the title reads
     * "Total Users: 73" and the grid is given a new adapter over the first 50. With 50 or fewer,
     * the grid keeps its adapter over allLeaders and timerText is hidden.
     */
    public  void stop(View view) {
        try {

            binding.infoLayout.setVisibility(View.VISIBLE);
            broadcaster.stopBroadcast();
            binding.titleText.setText("Total Users: " + allLeaders.size());
            if (allLeaders.size() > 50) {
                ArrayList<Leaderboard> temp = new ArrayList<>();
                int tempCounter = 0;
                for (Leaderboard lead : allLeaders) {
                    // The loop stops once 50 entries are copied, so temp holds min(size, 50)
                    // leaders in allLeaders order.
                    if(tempCounter>=50) {
                        break;
                    } else {
                        temp.add(lead);
                        tempCounter = tempCounter + 1;
                    }
                }
                gridAdapter = new LeaderboardAdapter(temp, LiveClassWorkoutActivity.this, member);
                binding.chatList.setAdapter(gridAdapter);
                gridAdapter.notifyDataSetChanged();
            } else {
                binding.timerText.setVisibility(View.GONE);
            }
            binding.mainLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            // This notifies whichever grid adapter is current: the new capped one or the original
            // one.
            gridAdapter.notifyDataSetChanged();
            // infoLayout stays visible for 2000 ms and is then hidden again. Any exception in this
            // method is swallowed without logging.
            binding.infoLayout.postDelayed(new Runnable() {
                public void run() {
                    binding.infoLayout.setVisibility(View.GONE);
                }
            }, 2000);
        } catch (Exception e) { }
    }

    /**
     * This overload takes a View and shows infoLayout. It then calls the no-argument Activity
     * finish after 1000 ms.
     */
    public  void finish(View view) {
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.infoLayout.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 1000);
    }

    public  void hideComments(View view) {
        // The show and hide handlers flip commentLayout and sendButton in opposite directions, so
        // exactly one of them is visible after either call.
        binding.commentLayout.setVisibility(View.GONE);
        binding.sendButton.setVisibility(View.VISIBLE);
    }

    public  void hideLeaderBoard(View view) {
        // The leaderboard panel and stopButton are toggled the same way: one is shown while the
        // other is hidden.
        binding.controlsLayout.setVisibility(View.GONE);
        binding.stopButton.setVisibility(View.VISIBLE);
    }

    public  void showComments(View view) {
        binding.commentLayout.setVisibility(View.VISIBLE);
        binding.sendButton.setVisibility(View.GONE);
    }

    public void showLeaderBoard(View view) {
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.stopButton.setVisibility(View.GONE);
    }

    /**
     * Toggles between camera ids "0" and "1". From 0 it moves to 1 only when exactly two cameras
     * exist, so with id 0 and a count of 3 nothing changes. From 1 it always returns to 0.
     */
    public void switchCamera(View view) {
        if (broadcaster != null) {
            int id = Integer.parseInt(broadcaster.getCameraId());
            int count = broadcaster.getCameraCount();

            if (id == 0 && count == 2) {
                broadcaster.setCameraId("1");
            }
            if (id == 1) {
                broadcaster.setCameraId("0");
            }
            Log.d("cameara", count + " : " + id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The references only exist once a broadcast id has arrived.
            if (commentRef != null) {
                // Listeners are removed before the broadcaster is destroyed, so no Firebase
                // callback is attached after this point.
                commentRef.removeEventListener(commentListener);
            }
            if (liveStreamRef != null) {
                liveStreamRef.removeEventListener(liveStreamListener);
            }
            if (leaderBoardRef != null) {
                leaderBoardRef.removeEventListener(leaderBoardListener);
            }
            broadcaster.onActivityDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Ends the refresh chain started in onResume, so it does not run while the screen is
            // paused.
            handler.removeCallbacks(refreshRunnable);
            broadcaster.onActivityPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a child whose key equals "time", ignoring case, is used: its value is parsed into
     * streamTime. Every other child is only logged.
     */
    public ValueEventListener liveStreamListener = new ValueEventListener() {
        public  void onDataChange(final DataSnapshot dataSnapshot) {
            // Snapshot parsing runs on the "bg" handler thread, not the UI thread. The comment and
            // displayed leaderboard lists are updated and notified back on the UI thread with
            // runOnUiThread.
            handler.post(new Runnable() {
                public  void run() {
                    try {
                        if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                            ArrayList<Object> tempList = new ArrayList<>();
                            Iterator localIterator1 = dataSnapshot.getChildren().iterator();
                            while (localIterator1.hasNext()) {
                                DataSnapshot child = (DataSnapshot) localIterator1.next();
                                String key = child.getKey();
                                String value = child.getValue().toString();
                                Log.d("liveStream",key+value);
                                if(key.toString().equalsIgnoreCase("time")){
                                    streamTime = Integer.parseInt(value.toString());
                                }

                            }


                        }
                    } catch (Exception e) { }
                }
            });
        }

        public void onCancelled(DatabaseError databaseError) { }
    };
    /**
     * Each child is read as a map with message, name and profilePic, and becomes a Comment stamped
     * with the current streamTime.
     */
    public ValueEventListener commentListener = new ValueEventListener() {
        public  void onDataChange(final DataSnapshot dataSnapshot) {
            handler.post(new Runnable() {
                public  void run() {
                    try {
                        if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                            final ArrayList<Comment> newComments = new ArrayList<>();
                            Iterator localIterator1 = dataSnapshot.getChildren().iterator();
                            while (localIterator1.hasNext()) {
                                // A child that is not a map throws here, the whole update is
                                // dropped, and the existing comment list stays unchanged.
                                Map<String, Object> commentMap = (Map<String, Object>) ((DataSnapshot)
                                        localIterator1.next()).getValue();
                                Comment comment = new Comment((String) commentMap.get("message"),
                                        (String) commentMap.get("name"), (String) commentMap.get("profilePic"), streamTime);
                                newComments.add(comment);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The snapshot holds every comment, so the list is replaced
                                    // rather than appended to. LiveClassRetryTask then runs on the
                                    // UI thread.
                                    comments.clear();
                                    comments.addAll(newComments);
                                    new LiveClassRetryTask(LiveClassWorkoutActivity.this).run();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onCancelled(DatabaseError databaseError) { }
    };

    /**
     * Rebuilds the leader lists from the whole LeaderBoard node on the background thread. The
     * lists are cleared first, and each entry is then parsed on its own.
     */
    public ValueEventListener leaderBoardListener = new ValueEventListener() {
        public  void onDataChange(final DataSnapshot dataSnapshot) {
            handler.post(new Runnable() {
                public  void run() {
                    try {
                        if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                        } else {
                            allLeaders.clear();
                            topLeaders.clear();
                            HashMap<String, Object> map = (HashMap) dataSnapshot.getValue();
                            Log.e("leaderboard",dataSnapshot.toString());
                            for (String key : map.keySet()) {
                                Object value = map.get(key);

                                try {
                                    HashMap leaderMap = (HashMap)value;
                                    // The number after the first underscore in the key becomes the
                                    // first constructor argument, so "user_42" yields 42. A key
                                    // without an underscore, a non-numeric part such as "a_b_7",
                                    // or a missing heartRate throws. The inner catch then skips
                                    // only that entry.
                                    String[] temp = key.split("_");
                                    Leaderboard leadObject = new Leaderboard(Integer.parseInt(temp[1]),
                                            Integer.parseInt(String.valueOf(leaderMap.get("calories"))),
                                            Integer.parseInt(leaderMap.get("heartRate").toString()),
                                            String.valueOf(leaderMap.get("name")),
                                            String.valueOf(leaderMap.get("profilePic")),
                                            String.valueOf(leaderMap.get("HRZone")),
                                            String.valueOf(leaderMap.get("HRPercentage")));
                                    allLeaders.add(leadObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("leaderboard",e.getMessage());
                                }
                            }

                            // The sorted result replaces allLeaders before the count and the top
                            // slice are taken from it.
                            allLeaders = ErrorHandler.sortByCalories(allLeaders);
                            // The size is captured before posting, so the UI runnable shows the
                            // count from this update.
                            final int size = allLeaders.size();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.liveText.setVisibility(View.VISIBLE);
                                    binding.liveText.setText(String.valueOf(size));
                                }
                            });
                            // Takes at most 20 leaders: 35 entries give 20, and 7 entries give 7.
                            int tempCount = (allLeaders.size() > 20) ? 20 : allLeaders.size();
                            for (int i = 0; i < tempCount; i++) {
                                topLeaders.add(allLeaders.get(i));
                            }
                            // Skipped while displayedAdapter is null, since updateDisplayedLeaders
                            // notifies it.
                            if(displayedAdapter!=null) {
                                updateDisplayedLeaders();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void onCancelled(DatabaseError databaseError) { }
    };

    /**
     * This copies at most 20 entries from topLeaders into the list the adapter displays. It clears
     * that list first, so an empty topLeaders empties the display. The list update and notification
     * are always posted to the UI thread because this method is also called from the background handler.
     */
    public final void updateDisplayedLeaders() {
        Log.e("leaderboard","set"+topLeaders.size());
        // The copy is made on the calling thread, so the UI-thread runnable iterates a fixed list
        // even if the background handler clears topLeaders on the next update.
        final ArrayList<Leaderboard> snapshotLeaders = new ArrayList<>(topLeaders);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayedLeaders.clear();
                int temp = 0;
                for (Leaderboard lead : snapshotLeaders) {
                    displayedLeaders.add(lead);
                    temp = temp+1;
                    // The cap of 20 also applies when the method is called directly, not only
                    // through the leaderboard listener's 20-entry slice.
                    if (temp >= 20) {
                        break;
                    }
                }
                Log.e("leaderboard",""+displayedLeaders.size());
                displayedAdapter.notifyDataSetChanged();
            }
        });

    }
}
