/*
 * Step in an RxJava chain that takes the created User, writes its id into the fragment's pending
 * heart-zone request, and returns the sendHeartZone call for the chain to continue with.
 */
package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.addnewmember.User;

import io.reactivex.functions.Function;

/**
 * Maps the added user to the heart zone request
 */
public final class AddUserMapper implements Function {

    public final AddMemberStepThreeFragment fragment;

    public AddUserMapper(AddMemberStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object object) {
        User data = (User) object;
        fragment.heartZone.setUserId(data.getId());

        return fragment.apiService.sendHeartZone(fragment.heartZone);
    }
}
