/*
 * Retrofit endpoints for push notifications. A POST with a registration request registers, a
 * DELETE on the same path unregisters, and a separate POST acknowledges one notification by its
 * id.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.notification.PasNotificationRegistrationRequest;
import com.nornera.api.taxi.notification.PasPushRegistrationResponse;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PasNotificationApi {

    @POST("pas/notification/registration")
    Call<PasPushRegistrationResponse> pushRegister(@Body PasNotificationRegistrationRequest body);

    /**
     * This shares its path with pushRegister; only the HTTP method tells the two apart.
     */
    @DELETE("pas/notification/registration")
    Call<Unit> pushUnregister();

    @POST("pas/notification/{notificationId}/ack")
    Call<Unit> pushAck(@Path("notificationId") String notificationId);

}
