package app.network;

import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationRequest;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationResponse;
import com.cymeno.treadmill.trainer.model.token.TokenResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The chat's calls: on ApiClient.createRetrofit() the device tokens a user registered at login, on
 * ApiClient.createFcmRetrofit() the push send.
 */
public interface Api {

    /**
     * Each subscription to a returned Single makes a new request. Here user_type is sent as a
     * number.
     */
    @GET("device/tokens")
    Single<TokenResponse> getDeviceToken(@Query("user_type") int userType, @Query("user_id") int userId);

    @POST("fcm/send")
    Single<FcmChatNotificationResponse> sendFcmChatNotification(@Body FcmChatNotificationRequest request);
}
