/*
 * Declares the Retrofit endpoints for ordering and running rides: passenger state and places,
 * order creation and search, offers, the ride lifecycle with its legs, taxi status, cancellation
 * and phone-number checks. Each method only builds a Call. Nothing is sent until the caller runs
 * execute() or enqueue(), and a Call can run only once, so a retry needs clone(). Every path
 * starts with a slash, so it resolves against the host of the base URL, and any path in that base
 * URL is dropped. Most routes nest under /v2/passengers/{user}, /v2/orders/{order},
 * /v2/rides/{ride} or /v2/taxis/{taxi}. The /pas and /v2/me routes put no user in the path.
 */
package com.norbetra.api.client

import com.norbetra.api.model.PasState
import com.norbetra.api.model.auction.AuctionResponse
import com.norbetra.api.model.entity.HalEnvelope
import com.norbetra.api.model.entity.Order
import com.norbetra.api.model.entity.Resource
import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.push.RouteFinishedMsg
import com.norbetra.api.model.taxi.order.CreateTaxiOrderRequest
import com.norbetra.api.model.taxi.order.CreateTaxiOrderResponse
import com.norbetra.api.model.value.CancelInfo
import com.norbetra.api.model.value.Coordinates
import com.norbetra.api.model.value.DeliveryVerification
import com.norbetra.api.model.value.DeliveryVerificationRequest
import com.norbetra.api.model.value.EndOfRideFinalizeParams
import com.norbetra.api.model.value.EndOfRideParams
import com.norbetra.api.model.value.FavoritePlaceItem
import com.norbetra.api.model.value.FavoritePlaces
import com.norbetra.api.model.value.GuaranteedIncomeSchedule
import com.norbetra.api.model.value.LastDriverPhoneNumber
import com.norbetra.api.model.value.LegFinish
import com.norbetra.api.model.value.OfferCreate
import com.norbetra.api.model.value.OrderCancelResult
import com.norbetra.api.model.value.OrderCreate
import com.norbetra.api.model.value.OrderParams
import com.norbetra.api.model.value.OrderParamsRequest
import com.norbetra.api.model.value.OrderingBan
import com.norbetra.api.model.value.OrderingHint
import com.norbetra.api.model.value.PassengerClientState
import com.norbetra.api.model.value.PassengerState
import com.norbetra.api.model.value.PassengerStateCheck
import com.norbetra.api.model.value.PhoneNumberValidationInfo
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.RecipientIdentity
import com.norbetra.api.model.value.RideEstimate
import com.norbetra.api.model.value.RideFeedback
import com.norbetra.api.model.value.RideInfo
import com.norbetra.api.model.value.RidePaymentCtx
import com.norbetra.api.model.value.RideTermination
import com.norbetra.api.model.value.RouteEstimationRequest
import com.norbetra.api.model.value.RoutePlan
import com.norbetra.api.model.value.Signature
import com.norbetra.api.model.value.TaxameterInfo
import com.norbetra.api.model.value.TaxiSearchInfo
import com.norbetra.api.model.value.TaxiServiceStatus
import com.norbetra.api.model.value.TaxiState
import com.norbetra.api.model.value.TaxiStatuses
import com.norbetra.api.model.value.TracePoint
import com.norbetra.api.model.value.UserStatistics

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderingApi {

    /**
     * Retrofit URL-encodes path values, so a user string that contains a slash stays one path
     * segment and does not change the route.
     */
    @GET("/v2/passengers/{user}/statistics")
    fun getUserStatistics(@Path("user") user: String): Call<UserStatistics>

    @GET("/v2/passengers/{user}/state")
    fun getPassengerState(@Path("user") user: String): Call<PassengerState>

    /**
     * Unlike getPassengerState, this posts the client's own PassengerClientState as the body and
     * gets back a PassengerStateCheck.
     */
    @POST("/v2/passengers/{user}/checkState")
    fun checkClientState(@Path("user") user: String, @Body check: PassengerClientState): Call<PassengerStateCheck>

    @GET("/v2/passengers/{user}/currentorder")
    fun getCurrentPassengerOrder(@Path("user") user: String): Call<Order>

    @GET("/v2/passengers/{user}/lastDriverPhoneNumber")
    fun getLastDriverPhoneNumber(@Path("user") user: String): Call<LastDriverPhoneNumber>

    @GET("/v2/passengers/{user}/paymentctx")
    fun getPassengerRidePaymentContext(@Path("user") user: String): Call<RidePaymentCtx>

    /**
     * Both coordinates are non-null here, so every request carries lat and lon in the query.
     */
    @GET("/v2/passengers/{user}/favoritePlaces")
    fun getFavoritePlaces(
        @Path("user") user: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Call<List<FavoritePlaceItem>>

    /**
     * A null lat or lon is left out of the query string instead of being sent as text, so either
     * coordinate can be dropped on its own.
     */
    @GET("/v2/passengers/{user}/placesHistory")
    fun getPlacesHistory(
        @Path("user") user: String,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): Call<FavoritePlaces>

    /**
     * createOrder, taxiSearch and taxiSearchInfo all post the same OrderCreate body. Only
     * createOrder returns an Order; the other two return a TaxiSearchInfo.
     */
    @POST("/v2/passengers/{user}/orders")
    fun createOrder(@Path("user") user: String, @Body order: OrderCreate): Call<Order>

    @POST("/v2/passengers/{user}/taxisearch")
    fun taxiSearch(@Path("user") user: String, @Body order: OrderCreate): Call<TaxiSearchInfo>

    @POST("/v2/passengers/{user}/taxisearchinfo")
    fun taxiSearchInfo(@Path("user") user: String, @Body order: OrderCreate): Call<TaxiSearchInfo>

    /**
     * taxiServiceStatusByTaxi returns the same TaxiServiceStatus under /v2/taxis/{taxi}.
     */
    @POST("/v2/passengers/{user}/taxiservicestatus")
    fun taxiServiceStatus(@Path("user") user: String, @Body curPos: Position): Call<TaxiServiceStatus>

    @POST("/v2/passengers/{user}/rideEstimate")
    fun rideEstimate(@Path("user") user: String, @Body rideEstimation: RouteEstimationRequest): Call<RideEstimate>

    @POST("/v2/passengers/{user}/orderParams")
    fun orderParams(@Path("user") user: String, @Body params: OrderParamsRequest): Call<OrderParams>

    /**
     * taxiSelector is nullable in the signature, but Retrofit rejects a null path value with
     * IllegalArgumentException when it builds the request. This method and the two below need a
     * non-null selector.
     */
    @POST("/v2/orders/{order}/taxiignores/{taxi}")
    fun orderAskIgnore(@Path("order") orderId: String, @Path("taxi") taxiSelector: String?): Call<Unit>

    @POST("/v2/orders/{order}/taxideclines/{taxi}")
    fun orderAskDecline(@Path("order") orderId: String, @Path("taxi") taxiSelector: String?): Call<Unit>

    @POST("/v2/orders/{order}/inquiryack/{taxi}")
    fun inquiryAck(@Path("order") orderId: String, @Path("taxi") taxiSelector: String?): Call<Unit>

    /**
     * This cancellation uses HTTP DELETE and takes only the order id. The /v2 cancelOrder methods
     * further down use POST with a form reason.
     */
    @DELETE("/pas/orders/{orderId}")
    fun cancelPasOrder(
        @Path("orderId") orderId: String
    ): Call<Unit>

    /**
     * Sends a PUT with no body, and the response body is discarded.
     */
    @PUT("/pas/orders/offers/{offerId}/select")
    fun selectOffer(
        @Path("offerId") offerId: String
    ): Call<Unit>

    @GET("/pas/auction")
    fun getUserAuction(): Call<AuctionResponse>

    @GET("/pas/state")
    fun currentPasState(): Call<PasState>

    /**
     * Returns a Ride instead of Unit, so accepting an offer and reading the resulting ride happen
     * in one call.
     */
    @POST("/v2/orders/{order}/offers/{offer}/accept")
    fun offerAccept(@Path("order") orderId: String, @Path("offer") offerId: String): Call<Ride>

    @GET("/v2/rides/{ride}")
    fun getRide(@Path("ride") rideId: String): Call<Ride>

    /**
     * Overloaded by argument count: this passengerOnBoard posts to /start with no body, and the
     * other posts to /pob with a TaxameterInfo body.
     */
    @POST("/v2/rides/{ride}/start")
    fun passengerOnBoard(@Path("ride") rideId: String): Call<Unit>

    @POST("/v2/rides/{ride}/pob")
    fun passengerOnBoard(@Path("ride") rideId: String, @Body taxameter: TaxameterInfo?): Call<Unit>

    @POST("/v2/rides/{ride}/terminate")
    fun terminateRide(@Path("ride") rideId: String, @Body termination: RideTermination?): Call<Unit>

    /**
     * Taxi and passenger positions go to separate routes with the same TracePoint body.
     */
    @POST("/v2/rides/{ride}/taxipos")
    fun setRideTaxiPosition(@Path("ride") rideId: String, @Body pos: TracePoint?): Call<Unit>

    @POST("/v2/rides/{ride}/passengerpos")
    fun setRidePassengerPosition(@Path("ride") rideId: String, @Body pos: TracePoint?): Call<Unit>

    @GET("/v2/rides/{ride}/plannedRoute")
    fun getPlannedRoute(@Path("ride") rideId: String): Call<RoutePlan>

    @POST("/v2/rides/{ride}/taxameter")
    fun updateTaxameter(@Path("ride") rideId: String, @Body taxameter: TaxameterInfo): Call<Unit>

    /**
     * Unlike offerAccept, this creates an offer on the order from an OfferCreate body and returns
     * only a Resource.
     */
    @POST("/v2/orders/{order}/offers")
    fun orderAcceptWithOffer(@Path("order") orderId: String, @Body offer: OfferCreate): Call<Resource>

    @POST("/v2/rides/{ride}/waiting")
    fun taxiAtPickup(@Path("ride") rideId: String, @Body arrivalPos: Position): Call<Unit>

    /**
     * endOfRide and endOfRideV2 take the same body, return the same RouteFinishedMsg and differ
     * only in the route suffix. endOfRideFinalize is a separate call with its own params and no
     * result.
     */
    @POST("/v2/rides/{ride}/endofride")
    fun endOfRide(@Path("ride") rideId: String, @Body endOfRide: EndOfRideParams): Call<RouteFinishedMsg>

    @POST("/v2/rides/{ride}/endofrideV2")
    fun endOfRideV2(@Path("ride") rideId: String, @Body endOfRide: EndOfRideParams): Call<RouteFinishedMsg>

    @POST("/v2/rides/{ride}/finalize")
    fun endOfRideFinalize(@Path("ride") rideId: String, @Body endOfRide: EndOfRideFinalizeParams): Call<Unit>

    /**
     * The leg routes that return a Ride let the caller read the ride state from the same response.
     */
    @POST("/v2/rides/{ride}/legs/{legId}/atDestination")
    fun atLegDestination(@Path("ride") rideId: String, @Path("legId") legId: String): Call<Ride>

    @POST("/v2/rides/{ride}/legs/{legId}/start")
    fun startLeg(@Path("ride") rideId: String, @Path("legId") legId: String, @Body position: Position): Call<Ride>

    /**
     * Overloaded by argument count: this form carries no leg id in the path and returns nothing.
     * The three-argument form below puts legId in the path and returns a Ride.
     */
    @Deprecated("since 0.8.33")
    @POST("/v2/rides/{ride}/finishLeg")
    fun finishLeg(@Path("ride") rideId: String, @Body params: LegFinish): Call<Unit>

    @POST("/v2/rides/{ride}/legs/{legId}/finish")
    fun finishLeg(@Path("ride") rideId: String, @Path("legId") legId: String, @Body params: LegFinish): Call<Ride>

    @Deprecated("since 0.8.38")
    @POST("/v2/rides/{ride}/finishLegV2")
    fun finishLegV2(@Path("ride") rideId: String, @Body params: LegFinish): Call<Unit>

    @POST("/v2/rides/{ride}/arrivalstart")
    fun arrivalStart(@Path("ride") rideId: String): Call<Unit>

    /**
     * rideId is nullable here and in inquiryToDest, but a null path value fails when Retrofit
     * builds the request.
     */
    @POST("/v2/rides/{ride}/taxiAtDestination")
    fun taxiAtDestination(@Path("ride") rideId: String?): Call<Unit>

    /**
     * The Boolean is form-encoded through toString, so the body reads enabled=true or
     * enabled=false.
     */
    @FormUrlEncoded
    @POST("/v2/rides/{ride}/inquiryToDest")
    fun inquiryToDest(@Path("ride") rideId: String?, @Field("enabled") enabled: Boolean): Call<Unit>

    @POST("/v2/rides/{ride}/legs/{legId}/identifyRecipient")
    fun identifyRecipient(
        @Path("ride") rideId: String,
        @Path("legId") legId: String,
        @Body identification: RecipientIdentity
    ): Call<Unit>


    /**
     * The replacement route named in the deprecation message is the one PasRatingApi.rateRide
     * posts to.
     */
    @PUT("/v2/rides/{ride}/feedbackfrompas")
    @Deprecated(
        message = "since 0.8.51, replaced by /pas/rides/{rideId}/rating"
    )
    fun passengerRatesTaxi(@Path("ride") rideId: String, @Body feedback: RideFeedback): Call<Unit>

    /**
     * rating is form-encoded as text, for example 5 becomes rating=5. The client does not check
     * its range.
     */
    @FormUrlEncoded
    @PUT("/v2/rides/{ride}/passengerrate")
    fun taxiRatesPassenger(@Path("ride") rideId: String, @Field("rating") rating: Int): Call<Unit>

    /**
     * Form fields with a null value are skipped, so a cancellation without a position sends only
     * reason and comment. Doubles go out through toString, for example 47.5 becomes lat=47.5.
     */
    @FormUrlEncoded
    @POST("/v2/rides/{ride}/cancelbypassenger")
    fun passengerCancelRide(
        @Path("ride") rideId: String, @Field("reason") reason: String, @Field("comment") comment: String,
        @Field("lat") lat: Double?, @Field("lon") lon: Double?
    ): Call<Unit>

    /**
     * driverCancelRide and taxiCancelRide post the same reason field to different routes. Only the
     * driver variant returns a CancelInfo.
     */
    @FormUrlEncoded
    @POST("/v2/rides/{ride}/cancelbydriver")
    fun driverCancelRide(
        @Path("ride") rideId: String, @Field("reason") reason: String
    ): Call<CancelInfo>

    @FormUrlEncoded
    @POST("/v2/rides/{ride}/cancelbytaxi")
    fun taxiCancelRide(
        @Path("ride") rideId: String, @Field("reason") reason: String
    ): Call<Unit>

    /**
     * The start point goes out as the required query parameters lat and lon.
     */
    @GET("/v2/rides/{ride}/arrivalRoute")
    fun getArrivalRoute(
        @Path("ride") rideId: String, @Query("lat") startLat: Double,
        @Query("lon") startLon: Double
    ): Call<RoutePlan>

    @PUT("/v2/rides/{ride}/destination")
    fun updateDestination(@Path("ride") rideId: String, @Body address: Position?): Call<Unit>

    @GET("/v2/taxis/{taxi}/state")
    fun getTaxiState(@Path("taxi") taxiSelector: String): Call<TaxiState>

    /**
     * Despite its name this is a POST. Whatever string is passed as taxiIds is percent-encoded
     * into one path segment.
     */
    @POST("/v2/taxis/{taxi}/statuses")
    fun getTaxiStatuses(@Path("taxi") taxiIds: String, @Body lastPosition: Position?): Call<TaxiStatuses>

    @POST("/v2/taxis/{taxi}/taxiservicestatus")
    fun taxiServiceStatusByTaxi(
        @Path("taxi") taxiSelector: String?,
        @Body curPos: Position?
    ): Call<TaxiServiceStatus>

    /**
     * currentPosition is nullable, but as with the other nullable bodies, Retrofit rejects null.
     */
    @POST("/v2/taxis/{taxi}/guaranteedIncomeSchedule")
    fun guaranteedIncomeSchedule(
        @Path("taxi") taxiSelector: String, @Body currentPosition: Coordinates?
    ): Call<GuaranteedIncomeSchedule>

    /**
     * verifyCode returns a DeliveryVerification, while signature below returns nothing. Both
     * address a leg through the ride and leg ids.
     */
    @POST("/v2/rides/{ride}/legs/{legId}/verifyCode")
    fun verifyCode(
        @Path("ride") rideId: String, @Path("legId") legId: String,
        @Body verificationRequest: DeliveryVerificationRequest
    ): Call<DeliveryVerification>

    @POST("/v2/rides/{ride}/legs/{legId}/signature")
    fun signature(
        @Path("ride") rideId: String, @Path("legId") legId: String,
        @Body signature: Signature
    ): Call<Unit>

    /**
     * Posting to rideinfo yields the same HalEnvelope<RideInfo> type that getRideInfo2 returns
     * when it is fetched by share key.
     */
    @POST("/v2/rides/{ride}/rideinfo")
    fun rideInfoShare(@Path("ride") rideId: String): Call<HalEnvelope<RideInfo>>

    @GET("/v2/rideinfoshares/{shareKey}")
    fun getRideInfo2(@Path("shareKey") shareKey: String?): Call<HalEnvelope<RideInfo>>

    /**
     * Both ids are nullable in the signature, but each must be non-null for Retrofit to build the
     * request.
     */
    @POST("/v2/rides/{ride}/legs/{legId}/postponeNext")
    fun postponeLegByOne(
        @Path("ride") rideId: String?,
        @Path("legId") legId: String?
    ): Call<Ride>

    @POST("/v2/rides/{ride}/legs/{legId}/postponeToEnd")
    fun postponeLegToEnd(@Path("ride") rideId: String, @Path("legId") legId: String): Call<Ride>

    /**
     * cancelStop, notDelivered and moveToBegin each return a Ride. Only notDeliveredLeg sends a
     * body, a LegFinish.
     */
    @POST("/v2/rides/{ride}/legs/{legId}/cancelStop")
    fun cancelDeliveryLeg(
        @Path("ride") rideId: String,
        @Path("legId") legId: String
    ): Call<Ride>

    @POST("/v2/rides/{ride}/legs/{legId}/notDelivered")
    fun notDeliveredLeg(
        @Path("ride") rideId: String,
        @Path("legId") legId: String,
        @Body legFinish: LegFinish
    ): Call<Ride>


    @POST("/v2/rides/{ride}/legs/{legId}/moveToBegin")
    fun deliverNow(
        @Path("ride") rideId: String,
        @Path("legId") legId: String
    ): Call<Ride>

    @GET("/v2/me/phonenumber")
    fun getPhoneNumberInfo(): Call<PhoneNumberValidationInfo>

    /**
     * Both fields are required and are sent form-encoded to the same path that getPhoneNumberInfo
     * reads.
     */
    @FormUrlEncoded
    @POST("/v2/me/phonenumber")
    fun updatePhoneNumber(
        @Field("phoneNumber") phoneNumber: String,
        @Field("lang") lang: String
    ): Call<PhoneNumberValidationInfo>

    @POST("/v2/me/phonenumber/resend")
    fun resendPhoneValidationCode(): Call<Unit>

    /**
     * Sends no code or body of its own, the same as resendPhoneValidationCode.
     */
    @POST("/v2/me/phonenumber/validate")
    fun validatePhoneNumber(): Call<Unit>

    @FormUrlEncoded
    @POST("/v2/me/phonenumber/detach")
    fun removePhoneNumber(@Field("phoneNumber") phoneNumber: String): Call<Unit>

    /**
     * Takes a CreateTaxiOrderRequest instead of the OrderCreate used by createOrder.
     */
    @POST("/pas/orders/taxi")
    fun createPasTaxiOrder(@Body orderInfo: CreateTaxiOrderRequest): Call<CreateTaxiOrderResponse>

    @GET("/v2/orders/{order}/retryHint")
    fun retryHint(@Path("order") orderId: String): Call<OrderingHint>

    /**
     * Overloaded by argument count: this form returns an OrderingBan from /v2/orders. The
     * three-argument form below nests under the passenger and returns an OrderCancelResult.
     */
    @FormUrlEncoded
    @POST("/v2/orders/{order}/cancel")
    fun cancelOrder(@Path("order") orderId: String, @Field("reason") reason: String): Call<OrderingBan>

    @FormUrlEncoded
    @POST("/v2/passengers/{user}/orders/{order}/cancelOrder")
    fun cancelOrder(
        @Path("user") userId: String,
        @Path("order") orderId: String,
        @Field("reason") reason: String
    ): Call<OrderCancelResult>
}
