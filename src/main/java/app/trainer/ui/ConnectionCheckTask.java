/*
 * Runs after an internet check on the members screen. When online, it fetches the gym's members
 * and the trainer's personal-training members in parallel on I/O threads and merges them; when
 * offline, it shows a toast. The merge adds each personal member's user id to the owner's
 * selectedMemberIds and flags each gym member 1 when its id is in that set and 0 otherwise,
 * collecting them into the owner's onlineMembers. On success the list is stored in the static
 * MembersFragment.gymMembers and published over EventBus both as a count and as a
 * MemberProfileMapper.
 */
package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.cymeno.treadmill.trainer.model.MembersIds;
import com.cymeno.treadmill.trainer.model.personalmembers.PersonalMember;
import com.cymeno.treadmill.trainer.model.personalmembers.PersonalMemberResponse;
import com.cymeno.treadmill.trainer.model.profile.NumbersOfMembers;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.feed.MemberProfileMapper;
import app.core.ErrorHandler;
import app.core.InternetChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ConnectionCheckTask implements InternetChecker.InternetCheckCallback {
    public final MembersFragment owner;
    public final String token;
    public final int trainerId;
    public final int userId;

    @Override
    public void onResult(Boolean isOnline) {
        if (isOnline) {
            // zip waits for both requests; if either one fails, onError runs and no merge takes
            // place.
            Single.zip(owner.apiService.getGymMembers(token, trainerId).map(
                    MemberResponse::getData).subscribeOn(Schedulers.io()),
                    owner.apiService.getPersonalMembers(userId, trainerId).map(
                            PersonalMemberResponse::getData).subscribeOn(Schedulers.io()),
                    new BiFunction<List<Member>, List<PersonalMember>, List<Member>>() {
                        @Override
                        public List<Member> apply(List<Member> gymMembers, List<PersonalMember> personalMembers) throws Exception {

                            // The combiner runs off the main thread, so the owner's onlineMembers,
                            // selectedMemberIds and selectedMember are written from a background
                            // thread.
                            owner.onlineMembers = new ArrayList<>();

                            // selectedMemberIds is not cleared first, so ids added in earlier runs
                            // stay in it and still flag matching gym members.
                            for (int i = 0; i < personalMembers.size(); i++) {
                                owner.selectedMemberIds.add(personalMembers.get(i).getUserId());
                            }

                            // mark members that are booked for personal training
                            for (int i = 0; i < gymMembers.size(); i++) {
                                // A gym member's id is matched against personal members' user ids;
                                // for example, a gym member with id 42 gets 1 only if some
                                // personal member has user id 42.
                                if (owner.selectedMemberIds.contains(gymMembers.get(i).getId())) {
                                    owner.selectedMember = gymMembers.get(i);
                                    owner.selectedMember.setForPersonalTraining(1);

                                } else {

                                    owner.selectedMember = gymMembers.get(i);
                                    owner.selectedMember.setForPersonalTraining(0);

                                }
                                owner.onlineMembers.add(owner.selectedMember);
                            }
                            return owner.onlineMembers;
                        }
                    }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<Member>>() {
                        @Override
                        public void onError(Throwable e1) {
                            e1.getMessage();
                            // Any failure of either request, or of the merge, shows the generic
                            // server error.
                            ErrorHandler.showServerError(owner.activity);
                        }

                        @Override
                        public void onSuccess(List<Member> members) {
                            // Runs on the main thread; MemberListFragment receives the
                            // MemberProfileMapper event only while it is started.
                            MembersFragment.gymMembers = members;
                            EventBus.getDefault().post(new NumbersOfMembers(members.size()));
                            EventBus.getDefault().post(new MemberProfileMapper(members));
                            MembersFragment membersFragment = owner;
                            new MembersIds(members);
                            Objects.requireNonNull(membersFragment);
                        }
                    });
        } else {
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
