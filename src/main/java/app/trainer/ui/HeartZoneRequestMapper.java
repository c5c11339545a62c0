package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;

import h.c.q.e_2;

/**
 * Maps the heart zone response to the subscription request
 */
public final class HeartZoneRequestMapper implements e_2 {

    public final AddMemberStepThreeFragment fragment;

    public HeartZoneRequestMapper(AddMemberStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies the user id from the heart zone response into the subscribe request before
     * subscribing. This ties the subscription to that user. A null getData() throws here.
     */
    @Override
    public final Object a(Object o) {
        HeartZoneResponse data = (HeartZoneResponse) o;
        fragment.subscribe.setUserId(data.getData().getUserId());

        return fragment.apiService.subscribeTrainer(fragment.subscribe);
    }
}
