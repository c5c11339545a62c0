/*
 * Reacts to the result of an internet check for a ChallengesFragment: when online it fetches the
 * challenges of the member's gym and shows them, and when offline it stops the refresh indicator
 * and shows a toast. The request runs on the io scheduler and its result is handled on the main
 * thread, where the fragment's fields are replaced directly.
 */
package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.challenges.ChallengesResponse;

import app.adapter.ChallengeAdapter;
import app.core.ErrorHandler;
import app.core.InternetChecker.InternetCheckCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ConnectionCheckListener implements InternetCheckCallback{

    /**
     * The fragment whose apiService, member, refreshLayout, challengeList and activity are read,
     * and whose challenges and adapter are replaced on success.
     */
    public final ChallengesFragment fragment;
    public ConnectionCheckListener(ChallengesFragment callback)
    {
       this.fragment   = callback;
    }

    @Override
    public void onResult(Boolean isConnected) {
        if (isConnected) {
            // retry(10) resubscribes up to ten more times after a failure, so onError sees only
            // the last failure.
            this.fragment.apiService.getChallenges(this.fragment.member.getGymId(), "1,2,3").retry(10L)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                @Override
                public void onSuccess(Object objectChallengesResponse) {

                    ChallengesResponse challengesResponse = (ChallengesResponse)objectChallengesResponse;
                    // Only a response whose success flag is true replaces the list; a new adapter
                    // is built from the returned data and the gym id rather than updating the old
                    // one.
                    if(challengesResponse.isSuccess()==true)
                    {
                        ConnectionCheckListener.this.fragment.refreshLayout.setRefreshing(false);
                        ConnectionCheckListener.this.fragment.challenges = challengesResponse.getData();
                        ConnectionCheckListener.this.fragment.challengeAdapter = new ChallengeAdapter(ConnectionCheckListener.this.fragment.challenges
                                        , ConnectionCheckListener.this.fragment, ConnectionCheckListener.this.fragment.member.getGymId());
                        ConnectionCheckListener.this.fragment.challengeList.setAdapter(ConnectionCheckListener.this.fragment.challengeAdapter);
                    }else{
                        Toast.makeText(ConnectionCheckListener.this.fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // The refresh indicator is stopped before the server error is shown.
                    ConnectionCheckListener.this.fragment.refreshLayout.setRefreshing(false);
                    String msg = error.getMessage();
                    ErrorHandler.showServerError(ConnectionCheckListener.this.fragment.activity);
                }


            });
        } else {
            this.fragment.refreshLayout.setRefreshing(false);
            Toast.makeText(this.fragment.activity, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
        }

    }
}
