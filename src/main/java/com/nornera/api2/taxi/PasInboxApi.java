/*
 * Retrofit endpoints that read the inbox overview and acknowledge one message with a body-less
 * POST, the message id going into the path.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.inbox.InboxMessageOverview;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PasInboxApi {

    @GET("pas/inbox/overview")
    Call<InboxMessageOverview> getMessageOverview();

    @POST("pas/inbox/{messageId}/ack")
    Call<Unit> inboxAck(@Path("messageId") String messageId);

}
