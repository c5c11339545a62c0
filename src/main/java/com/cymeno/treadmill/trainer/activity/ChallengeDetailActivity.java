/*
 * Shows one challenge passed in the intent, loads its members from the server, and lets the
 * trainer save, accept or reject it. onCreate picks a ViewFlipper page from the logged-in member's
 * gym and the challenge status, then fetches details asynchronously; the success observer splits
 * members into the own and opposing team lists and binds two RecyclerViews. updatedMembers is the
 * member list each status update sends: it comes from the server response, or is rebuilt in
 * onActivityResult once SelectMemberActivity returns under request code 100. Each button checks
 * connectivity first, then calls updateStatus with status 2 or 3.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.challengedetail.ChallengeDetailResponse;
import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;
import com.cymeno.treadmill.trainer.model.challenges.ChallengeDetail;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ChallengeMemberAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import trainer.callbacks.ChallengeUpdateObserver;
import app.core.ErrorHandler;
import app.core.InternetChecker;
import app.core.PayloadEncoder;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ChallengeDetailActivity extends AppCompatActivity {

    public Button rejectButton;
    public Button acceptButton;
    public Button saveButton;
    public ViewFlipper viewFlipper;
    public TrainerApi apiService;
    public Button editMemberButton;
    public ChallengeDetail challenge;
    public ChallengeMemberAdapter adapter;
    /**
     * Full member list from the last successful detail load.
     */
    public List<MembersItem> members;
    public RecyclerView myTeamList;
    public RecyclerView otherTeamList;
    public TextView myTeamNameView;
    public TextView otherTeamNameView;
    public ImageView myTeamLogo;
    public ImageView otherTeamLogo;
    public Member currentMember;
    /**
     * Rows shown in the own team list; rebuilt from scratch after a member selection.
     */
    public List<MembersItem> myTeamMembers;
    /**
     * Opposing team rows; they stay null until the detail load succeeds, and onActivityResult
     * checks for that before using them.
     */
    public List<MembersItem> otherTeamMembers;
    /**
     * Member list sent by updateStatus; it is replaced wholesale by either the server response or
     * a member selection, never merged.
     */
    public List<MembersItem> updatedMembers;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_detail);
        // The caller must put a ChallengeDetail under "challengeDetail"; it is used below without
        // a null check.
        challenge = (ChallengeDetail) getIntent().getSerializableExtra("challengeDetail");
        currentMember = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        Toolbar toolbar = findViewById(R.id.toolbar_challenge_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        myTeamList = findViewById(R.id.rvMyTeam);
        otherTeamList = findViewById(R.id.rvOtherTeam);
        myTeamNameView = findViewById(R.id.tvMyTeamName);
        otherTeamNameView = findViewById(R.id.tvOtherTeamName);
        viewFlipper = findViewById(R.id.vf);
        myTeamLogo = findViewById(R.id.ivMyTeam);
        otherTeamLogo = findViewById(R.id.ivOtherTeam);
        editMemberButton = findViewById(R.id.btnEditMember);
        saveButton = findViewById(R.id.btnSave);
        acceptButton = findViewById(R.id.btnAccept);
        rejectButton = findViewById(R.id.btnReject);


        myTeamList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        otherTeamList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Child 1 is shown when the challenge belongs to the current member's gym; otherwise
        // status 2 shows child 2, status 3 shows child 3, and any other status keeps the flipper's
        // starting child. Example: member gym 5, challenge gym 7, status 3 gives child 3.
        if (currentMember.getGymId() != challenge.getGymId()) {
            if (challenge.getStatus() == 2)
                viewFlipper.setDisplayedChild(2);
            else if (challenge.getStatus() == 3)
                viewFlipper.setDisplayedChild(3);
        } else
            viewFlipper.setDisplayedChild(1);
        // The observer is raw, so onSuccess receives Object and casts it to the response type.
        DisposableSingleObserver challeneObserver = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                ChallengeDetailResponse obj = (ChallengeDetailResponse) result;

                if (obj.isSuccess()) {
                    myTeamMembers = new ArrayList<>();
                    otherTeamMembers = new ArrayList<>();

                    // The server list is kept as is, so saving without editing members resends the
                    // loaded members.
                    updatedMembers = obj.getData().getMembers();
                    myTeamNameView.setText(obj.getData().getChallenge().getGym_name());
                    otherTeamNameView.setText(obj.getData().getChallenge().getOther_gym_name());

                    UserSession.getRequestManager(getApplicationContext()).asBitmap().load(obj.getData().getChallenge().getGym_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(myTeamLogo);
                    UserSession.getRequestManager(getApplicationContext()).asBitmap().load(obj.getData().getChallenge().getOther_gym_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(otherTeamLogo);
                    // Split the members into the own gym's team and the opposing team
                    for (int i = 0; i < obj.getData().getMembers().size(); i++) {
                        // A member goes to the own team only on an exact gym id match; members of
                        // every other gym land in the opposing list.
                        if (obj.getData().getMembers().get(i).getGymId() ==  currentMember.getGymId())
                            myTeamMembers.add(obj.getData().getMembers().get(i));
                        else otherTeamMembers.add(obj.getData().getMembers().get(i));
                    }
                    members = obj.getData().getMembers();

                    // The adapter field is reassigned below, so after this block it holds the
                    // opposing team's adapter; both lists keep their own instance.
                    adapter = new ChallengeMemberAdapter(myTeamMembers, currentMember.getGymId(), UserSession.getRequestManager(getApplicationContext()));
                    myTeamList.setAdapter(adapter);
                    members = obj.getData().getMembers();

                    adapter = new ChallengeMemberAdapter(otherTeamMembers, currentMember.getGymId(), UserSession.getRequestManager(getApplicationContext()));
                    otherTeamList.setAdapter(adapter);
                } else
                    Toast.makeText(ChallengeDetailActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable th) {
                th.getMessage();
                ErrorHandler.showServerError(getApplicationContext());
            }
        };

        // retry(10) resubscribes up to ten more times after an error, so onError fires only after
        // eleven failed attempts.
        apiService.getChallengeDetails(challenge.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(challeneObserver);

        // Save, accept and reject share one flow: check connectivity, send the status, then hide
        // the save button as soon as the request is sent; the outcome is handled by
        // ChallengeUpdateObserver.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            updateStatus(2);

                            saveButton.setVisibility(View.GONE);


                        } else
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Accept sends the same status 2 as save.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            updateStatus(2);

                            saveButton.setVisibility(View.GONE);


                        } else
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Reject sends status 3.
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            updateStatus(3);

                            saveButton.setVisibility(View.GONE);


                        } else
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        editMemberButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult handles; the challenge's total
                // member count travels as "numberOfMembers".
                startActivityForResult(new Intent(ChallengeDetailActivity.this, SelectMemberActivity.class).putExtra("numberOfMembers", challenge.getTotalMembers()), 100);
            }
        });
    }

    /**
     * Builds the update from the stored challenge, changing only the status and members. The date
     * is reformatted through PayloadEncoder, and the members come from updatedMembers, so the
     * latest selection is what gets sent.
     */
    private void updateStatus(int status) {
        UpdateChallengeRequest request = new UpdateChallengeRequest();
        request.setChallengeId(challenge.getId());
        request.setStatus(status);
        request.setDateTime(PayloadEncoder.formatIsoDateTime(challenge.getDateTime()));
        request.setDescription(challenge.getDescription());
        request.setTotalMembers(challenge.getTotalMembers());
        request.setType(challenge.getType());
        request.setGoal(challenge.getGoal());
        request.setMembers(updatedMembers);
        apiService.updateChallenge(request).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ChallengeUpdateObserver(ChallengeDetailActivity.this, status));
    }

    /**
     * Only this one item id finishes the screen with its exit transition; any other item returns
     * false without calling super.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        int i = android.os.Build.VERSION.SDK_INT;
        finishAfterTransition();
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK rebuilds the own team; other results, and a result
        // before the detail load has given the opposing team, leave the lists as loaded.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && otherTeamMembers != null) {
                saveButton.setVisibility(View.VISIBLE);
                // The result must carry the chosen members under "memberlist".
                List<Member> items = (ArrayList<Member>) data.getSerializableExtra("memberlist");
                myTeamMembers = new ArrayList<>();
                updatedMembers = new ArrayList<>();
                // Fill the free team slots with placeholder members
                for (int i = 0; i < challenge.getTotalMembers() - items.size(); i++) {
                    // Display rows and request rows are separate objects, so the two lists never
                    // share items.
                    MembersItem item = new MembersItem();
                    item.setGymId(currentMember.getGymId());
                    item.setUserId(-1);
                    myTeamMembers.add(item);
                    MembersItem item1 = new MembersItem();
                    item1.setGymId(currentMember.getGymId());
                    item1.setUserId(-1);
                    updatedMembers.add(item1);

                }

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isMemberPartOfChallenege()) {
                        // The display row carries only the name, while the request row carries gym
                        // id and user id; only members flagged by isMemberPartOfChallenege are
                        // added.
                        MembersItem item = new MembersItem();
                        item.setGymUserName(items.get(i).getName());
                        myTeamMembers.add(item);
                        MembersItem item1 = new MembersItem();
                        item1.setGymId(currentMember.getGymId());
                        item1.setUserId(items.get(i).getId());
                        updatedMembers.add(item1);
                    }
                }
                // The opposing team is copied with only gym id and user id, so the request lists
                // placeholders, then own picks, then the opposing team.
                for (int i = 0; i < otherTeamMembers.size(); i++) {
                    MembersItem item1 = new MembersItem();
                    item1.setGymId(otherTeamMembers.get(i).getGymId());
                    item1.setUserId(otherTeamMembers.get(i).getUserId());
                    updatedMembers.add(item1);
                }

                // Only the own team list is rebound; the opposing list keeps its adapter from the
                // detail load.
                adapter = new ChallengeMemberAdapter(myTeamMembers, currentMember.getGymId(), UserSession.getRequestManager(getApplicationContext()));
                myTeamList.setAdapter(adapter);
            }
        }
    }
}
