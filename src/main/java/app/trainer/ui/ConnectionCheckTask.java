package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.cymeno.treadmill.trainer.model.MembersIds;
import com.cymeno.treadmill.trainer.model.personalmembers.PersonalMember;
import com.cymeno.treadmill.trainer.model.personalmembers.PersonalMemberResponse;
import com.cymeno.treadmill.trainer.model.profile.NumbersOfMembers;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.feed.MemberProfileMapper;
import app.util.ErrorHandler;
import app.util.InternetChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConnectionCheckTask implements InternetChecker.InternetCheckCallback {
    public final MembersFragment owner;
    public final String token;
    public final int trainerId;
    public final int userId;

    @Override
    public void onConnectionChecked(Boolean isOnline) {
        if (isOnline) {
            h.c.k_2.h(owner.apiService.getGymMembers(token, trainerId).c(
                    MemberResponse::getData).g(h.c.u.a.b),
                    owner.apiService.getPersonalMembers(userId, trainerId).c(
                            PersonalMemberResponse::getData).g(h.c.u.a.b),
                    new h.c.q.b<List<Member>, List<PersonalMember>, List<Member>>() {
                        @Override
                        public List<Member> a(List<Member> gymMembers, List<PersonalMember> personalMembers) throws Exception {

                            owner.onlineMembers = new ArrayList<>();

                            for (int i = 0; i < personalMembers.size(); i++) {
                                // selectedMemberIds is never cleared here, so IDs from earlier
                                // loads stay in the set and can still flag members.
                                owner.selectedMemberIds.add(personalMembers.get(i).getUserId());
                            }

                            // mark members that are booked for personal training
                            for (int i = 0; i < gymMembers.size(); i++) {
                                // The membership check compares the gym member's id with the
                                // personal member's userId.
                                if (owner.selectedMemberIds.contains(gymMembers.get(i).getId())) {
                                    owner.selectedMember = gymMembers.get(i);
                                    owner.selectedMember.setForPersonalTraining(1);

                                } else {

                                    owner.selectedMember = gymMembers.get(i);
                                    owner.selectedMember.setForPersonalTraining(0);

                                }
                                // Every gym member is kept; only the flag differs, so the result
                                // has the same size as gymMembers.
                                owner.onlineMembers.add(owner.selectedMember);
                            }
                            return owner.onlineMembers;
                        }
                    }
            ).g(h.c.u.a.b)
                    .d(h.c.n.a.a.a())
                    .a(new h.c.s.d_2<List<Member>>() {
                        @Override
                        public void b(Throwable e1) {
                            e1.getMessage();
                            ErrorHandler.showError(owner.activity);
                        }

                        @Override
                        public void d(List<Member> members) {
                            // The list is shared through a static field and through two bus
                            // events: the count, and the list that MemberListFragment shows.
                            MembersFragment.gymMembers = members;
                            n.b.a.c_2.b().f(new NumbersOfMembers(members.size()));
                            n.b.a.c_2.b().f(new MemberProfileMapper(members));
                            MembersFragment membersFragment = owner;
                            new MembersIds(members);
                            Objects.requireNonNull(membersFragment);
                        }
                    });
        } else {
            // When offline, nothing is posted, so existing lists stay as they are.
            Toast.makeText(owner.activity, "Check internet connection !", Toast.LENGTH_SHORT).show();
        }
    }

    public ConnectionCheckTask(MembersFragment owner, String token, int trainerId, int userId) {
        this.owner = owner;
        this.token = token;
        this.trainerId = trainerId;
        this.userId = userId;
    }
}
