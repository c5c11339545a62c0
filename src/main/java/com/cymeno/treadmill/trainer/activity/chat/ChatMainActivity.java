/*
 * A live listener on the trainer's roomIdList rebuilds the list on every change. It clears the
 * rooms and last messages, records each room's lastMessage, and starts a one-time read of each
 * room through loadRoom, which appends the room once it arrives. roomListRound numbers these
 * rebuilds so that reads started for an older snapshot are dropped. The adapter reads rooms,
 * lastMessages and profilePics by position and by key, and the listener is removed in onDestroy.
 */
package com.cymeno.treadmill.trainer.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.model.chat.MemberInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ChatMainBinding;
import app.trainer.util.UserSession;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The trainer's chats, opened by the home screen's chat button. The rooms are the ones listed under
 * ChatUser/userId_<trainer id>_trn/roomIdList, the node ChatActivity updates with each message
 * sent; each row shows the other user of the room (from ChatRoom/<room key>/userList) and the last
 * message. A tap opens ChatActivity with the room as "memberInfo".
 */
public class ChatMainActivity extends AppCompatActivity {

    public ChatMainBinding binding;
    public RecyclerView roomList;
    public Member member;
    /**
     * databaseRoot is the database's top node; roomIdListRef is kept so onDestroy removes the
     * listener from the same node it was added to.
     */
    public DatabaseReference databaseRoot, roomIdListRef;
    public ValueEventListener roomIdListListener;
    /**
     * Filled in the order the room reads complete, not in roomIdList order, so row order can
     * differ between rebuilds.
     */
    public List<MemberInfo> rooms = new ArrayList<>();
    public Map<String, String> lastMessages = new HashMap<>();
    /**
     * Keyed by room key and filled by loadRoom; onDataChange does not clear it, so a rebuild
     * overwrites entries rather than removing them.
     */
    public Map<String, String> profilePics = new HashMap<>();
    public ChatRoomAdapter adapter;
    /**
     * Example: two quick changes to roomIdList raise this to 2, and a room read started at 1 that
     * answers late returns without adding its row.
     */
    private int roomListRound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_main);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the binding's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        member = UserSession.loadMember(getApplicationContext());
        roomList = findViewById(R.id.rvChatMain);
        roomList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatRoomAdapter();
        roomList.setAdapter(adapter);

        databaseRoot = FirebaseDatabase.getInstance().getReference();
        roomIdListRef = databaseRoot.child("ChatUser").child("userId_" + member.getId() + "_trn").child("roomIdList");
        roomIdListListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Incremented before clearing, so any read still running from the previous
                // snapshot is discarded when it answers.
                roomListRound++;
                rooms.clear();
                lastMessages.clear();
                // The adapter is told at once, so the emptied list shows immediately, even when
                // the new snapshot has no rooms.
                adapter.notifyDataSetChanged();
                if (!dataSnapshot.exists()) {
                    return;
                }
                for (DataSnapshot roomSnapshot : dataSnapshot.getChildren()) {
                    // Each child's value is read as a map; String.valueOf turns a missing
                    // lastMessage into the text "null".
                    Map<String, Object> roomEntry = (Map<String, Object>) roomSnapshot.getValue();
                    lastMessages.put(roomSnapshot.getKey(), String.valueOf(roomEntry.get("lastMessage")));
                    // The child's key is the same room key that is read under ChatRoom.
                    loadRoom(roomSnapshot.getKey());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        roomIdListRef.addValueEventListener(roomIdListListener);
    }

    /**
     * Reads one room once and adds it to the list: the other user of its userList names the row.
     */
    public void loadRoom(final String roomKey) {
        // Captured now, so the callback can tell whether roomIdList changed while this read was in
        // flight.
        final int round = roomListRound;
        databaseRoot.child("ChatRoom").child(roomKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (round != roomListRound || !dataSnapshot.exists()) {
                    return;
                }
                Map<String, Object> room = (Map<String, Object>) dataSnapshot.getValue();
                MemberInfo info = new MemberInfo();
                info.setKey(roomKey);
                info.setChatRoomId(String.valueOf(room.get("chatRoomId")));
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (!"userList".equals(snapshot.getKey())) {
                        continue;
                    }
                    for (DataSnapshot userSnapshot : snapshot.getChildren()) {
                        Map<String, String> user = (Map<String, String>) userSnapshot.getValue();
                        // The row takes the user whose userId differs from the trainer's id, and
                        // if several do, the last one wins; Integer.parseInt throws on a
                        // non-numeric userId.
                        if (Integer.parseInt(user.get("userId")) != member.getId()) {
                            info.setUserId(user.get("userId"));
                            info.setRoomName(user.get("name"));
                            profilePics.put(roomKey, user.get("profilePic"));
                        }
                    }
                }
                // Appended even when no other user was found, in which case the row has no name.
                rooms.add(info);
                // Announcing an insert at the end matches the append, so existing rows are not
                // rebound.
                adapter.notifyItemInserted(rooms.size() - 1);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops further rebuilds once the activity is gone; single-value room reads that already
        // started can still answer.
        roomIdListRef.removeEventListener(roomIdListListener);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // finishAfterTransition plays any shared-element return transition before the activity
            // closes.
            finishAfterTransition();
            return true;
        }
        // Returning false leaves other menu items unconsumed, so default handling still applies to
        // them.
        return false;
    }

    public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ChatRoomViewHolder> {

        @NonNull
        @Override
        public ChatRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChatRoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_room, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChatRoomViewHolder holder, int position) {
            MemberInfo room = rooms.get(position);
            holder.nameView.setText(room.getRoomName());
            // Both maps are keyed by the room key, and a missing last message shows as empty text.
            holder.lastMessageView.setText(lastMessages.get(room.getKey()));
            // Glide shows ic_male while loading, and also when the picture is missing or fails to
            // load.
            Glide.with(ChatMainActivity.this).load(profilePics.get(room.getKey()))
                    .placeholder(R.drawable.ic_male).error(R.drawable.ic_male).into(holder.profileImage);
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        public class ChatRoomViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView profileImage;
            public TextView nameView, lastMessageView;

            public ChatRoomViewHolder(@NonNull View itemView) {
                super(itemView);
                profileImage = itemView.findViewById(R.id.ivChatRoomProfile);
                nameView = itemView.findViewById(R.id.tvChatRoomName);
                lastMessageView = itemView.findViewById(R.id.tvChatLastMessage);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChatMainActivity.this, ChatActivity.class);
                        // The position is read at tap time, so the intent carries the room
                        // currently shown in that row; MemberInfo must be Parcelable or
                        // Serializable for this putExtra call.
                        intent.putExtra("memberInfo", rooms.get(getAdapterPosition()));
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
