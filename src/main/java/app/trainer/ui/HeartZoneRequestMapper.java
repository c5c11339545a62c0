/*
 * Step in the same RxJava chain that takes the heart-zone response, copies the user id from its
 * data into the fragment's pending subscription, and returns the subscribeTrainer call, so the
 * subscription is sent only after the heart-zone response arrives.
 */
package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;

import io.reactivex.functions.Function;

/**
 * Maps the heart zone response to the subscription request
 */
public final class HeartZoneRequestMapper implements Function {

    public final AddMemberStepThreeFragment fragment;

    public HeartZoneRequestMapper(AddMemberStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        HeartZoneResponse data = (HeartZoneResponse) o;
        fragment.subscribe.setUserId(data.getData().getUserId());

        return fragment.apiService.subscribeTrainer(fragment.subscribe);
    }
}
