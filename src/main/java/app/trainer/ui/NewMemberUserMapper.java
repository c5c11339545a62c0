package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.addnewmember.NewMemberResponse;

/**
 * Maps a new-member response to the user in its data. A null data field throws.
 */
public final class NewMemberUserMapper implements h.c.q.e_2 {

    public static final NewMemberUserMapper INSTANCE = new NewMemberUserMapper();

    @Override
    public final Object a(Object res) {
        NewMemberResponse response = (NewMemberResponse)res;
        // Unused read.
        int defaultFlag = AddMemberStepThreeFragment.defaultFlag;
        return response.getData().getUser();
    }
}
