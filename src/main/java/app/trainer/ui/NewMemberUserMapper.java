/*
 * Maps a new-member response to the user inside its data, as an RxJava function shared through
 * INSTANCE; its input must be a NewMemberResponse.
 */
package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.addnewmember.NewMemberResponse;
import io.reactivex.functions.Function;

public final class NewMemberUserMapper implements Function {

    public static final NewMemberUserMapper INSTANCE = new NewMemberUserMapper();

    @Override
    public final Object apply(Object res) {
        NewMemberResponse response = (NewMemberResponse)res;
        int defaultFlag = AddMemberStepThreeFragment.DEFAULT_INDEX;
        return response.getData().getUser();
    }
}
