/*
 * Retrofit interface of suspend GET calls, each fetching one auction push-notification message
 * body from a fixed path under push-notifications/auction and returning it as a generated model
 * type. The calls share no state, take no parameters and need no order. Each must be called from a
 * coroutine, and a failed HTTP call or unparseable body surfaces as an exception rather than null.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.open_api.generated.models.AuctionStateUpdatedMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.CourierRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.GiveOrderingHintContent
import com.norbetra.android.open_api.generated.models.PasOfferDownMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent

import retrofit2.http.GET

interface AuctionNotificationDocumentationControllerApi {
  @GET("push-notifications/auction/state-updated")
  suspend fun auctionStateUpdated(): AuctionStateUpdatedMsgContent

  @GET("push-notifications/auction/timed-out")
  suspend fun auctionTimedOut(): AuctionTimedOutMsgContent

  /**
   * The delivery path maps to the courier model, CourierRideCreatedMsgContent.
   */
  @GET("push-notifications/auction/delivery-ride-created")
  suspend fun deliveryRideCreated(): CourierRideCreatedMsgContent

  @GET("push-notifications/auction/taxi-ride-created")
  suspend fun taxiRideCreated(): TaxiRideCreatedMsgContent

  @GET("push-notifications/auction/give-ordering-hint")
  suspend fun giveOrderingHint(): GiveOrderingHintContent

  @GET("push-notifications/auction/offer-down")
  suspend fun offerDown(): PasOfferDownMsgContent

  @GET("push-notifications/auction/new-offer")
  suspend fun newOfferMsg(): PasOfferMsgContent

}
