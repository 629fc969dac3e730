/*
 * Declares the Retrofit endpoints for the order and ride lifecycle: creating, searching and
 * cancelling orders; taxi replies to order inquiries; offers; ride progress from pickup through
 * legs to the end of the ride; positions, ratings, places and estimates; phone number validation;
 * and a group of "pas/" paths. Each method only describes an HTTP request. A Retrofit instance
 * builds the implementation, resolves each relative path against its base URL, and converts bodies
 * and responses with its configured converters. Nothing is sent until the returned Call is
 * executed or enqueued, and a Call can run only once, so a retry needs clone(). Several method
 * names are overloaded, and the argument list chosen decides which endpoint is hit.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.PasState;
import com.nornera.api.taxi.auction.AuctionResponse;
import com.nornera.api.taxi.entity.HalEnvelope;
import com.nornera.api.taxi.entity.Order;
import com.nornera.api.taxi.entity.Resource;
import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.push.RouteFinishedMsg;
import com.nornera.api.taxi.taxi.order.CreateTaxiOrderRequest;
import com.nornera.api.taxi.taxi.order.CreateTaxiOrderResponse;
import com.nornera.api.taxi.value.CancelInfo;
import com.nornera.api.taxi.value.Coordinates;
import com.nornera.api.taxi.value.DeliveryVerification;
import com.nornera.api.taxi.value.DeliveryVerificationRequest;
import com.nornera.api.taxi.value.EndOfRideFinalizeParams;
import com.nornera.api.taxi.value.EndOfRideParams;
import com.nornera.api.taxi.value.FavoritePlaceItem;
import com.nornera.api.taxi.value.FavoritePlaces;
import com.nornera.api.taxi.value.GuaranteedIncomeSchedule;
import com.nornera.api.taxi.value.LastDriverPhoneNumber;
import com.nornera.api.taxi.value.LegFinish;
import com.nornera.api.taxi.value.OfferCreate;
import com.nornera.api.taxi.value.OrderCancelResult;
import com.nornera.api.taxi.value.OrderCreate;
import com.nornera.api.taxi.value.OrderParams;
import com.nornera.api.taxi.value.OrderParamsRequest;
import com.nornera.api.taxi.value.OrderingBan;
import com.nornera.api.taxi.value.OrderingHint;
import com.nornera.api.taxi.value.PassengerClientState;
import com.nornera.api.taxi.value.PassengerState;
import com.nornera.api.taxi.value.PassengerStateCheck;
import com.nornera.api.taxi.value.PhoneNumberValidationInfo;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.RecipientIdentity;
import com.nornera.api.taxi.value.RideEstimate;
import com.nornera.api.taxi.value.RideFeedback;
import com.nornera.api.taxi.value.RideInfo;
import com.nornera.api.taxi.value.RidePaymentCtx;
import com.nornera.api.taxi.value.RideTermination;
import com.nornera.api.taxi.value.RouteEstimationRequest;
import com.nornera.api.taxi.value.RoutePlan;
import com.nornera.api.taxi.value.Signature;
import com.nornera.api.taxi.value.TaxameterInfo;
import com.nornera.api.taxi.value.TaxiSearchInfo;
import com.nornera.api.taxi.value.TaxiServiceStatus;
import com.nornera.api.taxi.value.TaxiState;
import com.nornera.api.taxi.value.TaxiStatuses;
import com.nornera.api.taxi.value.TracePoint;
import com.nornera.api.taxi.value.UserStatistics;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderingApi {

    @GET("v2/rides/{ride}")
    Call<Ride> getRide(@Path("ride") String rideId);

    @GET("v2/passengers/{user}/currentorder")
    Call<Order> getCurrentPassengerOrder(@Path("user") String passengerId);

    @POST("v2/passengers/{user}/orders")
    Call<Order> createOrder(@Path("user") String passengerId, @Body OrderCreate order);

    @FormUrlEncoded
    @POST("v2/rides/{ride}/cancelbydriver")
    Call<CancelInfo> driverCancelRide(@Path("ride") String rideId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("v2/rides/{ride}/cancelbypassenger")
    Call<Unit> passengerCancelRide(@Path("ride") String rideId, @Field("reason") String reason,
                               @Field("comment") String comment, @Field("lat") Double lat,
                               @Field("lon") Double lon);

    @FormUrlEncoded
    @POST("v2/rides/{ride}/cancelbytaxi")
    Call<Unit> taxiCancelRide(@Path("ride") String rideId, @Field("reason") String reason);

    /**
     * enabled is a primitive, so it is always sent, as enabled=true or enabled=false.
     */
    @FormUrlEncoded
    @POST("v2/rides/{ride}/inquiryToDest")
    Call<Unit> inquiryToDest(@Path("ride") String rideId, @Field("enabled") boolean enabled);

    @POST("v2/passengers/{user}/orderParams")
    Call<OrderParams> orderParams(
            @Path("user") String user,
            @Body OrderParamsRequest orderParamsRequest
    );

    /**
     * endOfRide and endOfRideV2 take the same body and return the same RouteFinishedMsg; they
     * differ only in the path segment they post to.
     */
    @POST("v2/rides/{ride}/endofride")
    Call<RouteFinishedMsg> endOfRide(@Path("ride") String rideId, @Body EndOfRideParams endOfRideParams);

    /**
     * This two-argument finishLeg posts to a ride-level path and returns Unit. The three-argument
     * overload further down targets one leg by legId and returns the Ride instead.
     */
    @POST("v2/rides/{ride}/finishLeg")
    Call<Unit> finishLeg(@Path("ride") String rideId, @Body LegFinish legFinish);

    @POST("v2/rides/{ride}/finishLegV2")
    Call<Unit> finishLegV2(@Path("ride") String rideId, @Body LegFinish legFinish);

    @POST("v2/rides/{ride}/endofrideV2")
    Call<RouteFinishedMsg> endOfRideV2(@Path("ride") String rideId, @Body EndOfRideParams endOfRideParams);

    @POST("v2/rides/{ride}/finalize")
    Call<Unit> endOfRideFinalize(
            @Path("ride") String rideId,
            @Body EndOfRideFinalizeParams endOfRideFinalizeParams
    );

    /**
     * rideInfoShare posts with no body and gets a HalEnvelope back. getRideInfo2 reads by the
     * value in the shareKey segment, which is filled from the argument named signature.
     */
    @POST("v2/rides/{ride}/rideinfo")
    Call<HalEnvelope<RideInfo>> rideInfoShare(@Path("ride") String rideId);

    @GET("v2/rideinfoshares/{shareKey}")
    Call<HalEnvelope<RideInfo>> getRideInfo2(@Path("shareKey") String signature);

    @POST("v2/rides/{ride}/waiting")
    Call<Unit> taxiAtPickup(@Path("ride") String rideId, @Body Position position);

    @POST("v2/rides/{ride}/taxipos")
    Call<Unit> setRideTaxiPosition(@Path("ride") String rideId, @Body TracePoint taxiPos);

    @POST("v2/rides/{ride}/taxiAtDestination")
    Call<Unit> taxiAtDestination(@Path("ride") String rideId);

    @POST("v2/taxis/{taxi}/statuses")
    Call<TaxiStatuses> getTaxiStatuses(@Path("taxi") String taxiId, @Body Position position);

    @GET("v2/taxis/{taxi}/state")
    Call<TaxiState> getTaxiState(@Path("taxi") String taxiId);

    @GET("v2/passengers/{user}/state")
    Call<PassengerState> getPassengerState(@Path("user") String passengerId);

    /**
     * The order id and the taxi id both come from the path, so this call and the two after it have
     * no body parameter.
     */
    @POST("v2/orders/{order}/taxideclines/{taxi}")
    Call<Unit> orderAskDecline(@Path("order") String order, @Path("taxi") String taxi);

    @POST("v2/orders/{order}/taxiignores/{taxi}")
    Call<Unit> orderAskIgnore(@Path("order") String order, @Path("taxi") String taxi);

    @POST("v2/orders/{order}/inquiryack/{taxi}")
    Call<Unit> inquiryAck(@Path("order") String order, @Path("taxi") String taxi);

    @GET("v2/orders/{order}/retryHint")
    Call<OrderingHint> retryHint(@Path("order") String order);

    /**
     * cancelOrder is overloaded. This form addresses the order alone and returns OrderingBan. The
     * form below also puts the user id in the path and returns OrderCancelResult. Both send reason
     * as a form field.
     */
    @FormUrlEncoded
    @POST("v2/orders/{order}/cancel")
    Call<OrderingBan> cancelOrder(@Path("order") String order,
                                  @Field("reason") String reason);

    @FormUrlEncoded
    @POST("v2/passengers/{user}/orders/{order}/cancelOrder")
    Call<OrderCancelResult> cancelOrder(@Path("user") String user,
                                        @Path("order") String orderId,
                                        @Field("reason") String reason);

    @POST("v2/taxis/{taxi}/taxiservicestatus")
    Call<TaxiServiceStatus> taxiServiceStatusByTaxi(@Path("taxi") String taxiId,
                                            @Body Position position);

    /**
     * With only a ride id, passengerOnBoard posts to "start" with no body. The overload that takes
     * a TaxameterInfo posts to "pob" instead.
     */
    @POST("v2/rides/{ride}/start")
    Call<Unit> passengerOnBoard(@Path("ride") String rideId);

    @POST("v2/rides/{ride}/pob")
    Call<Unit> passengerOnBoard(@Path("ride") String rideId, @Body TaxameterInfo taxameter);

    @POST("v2/rides/{ride}/arrivalstart")
    Call<Unit> arrivalStart(@Path("ride") String rideId);

    /**
     * Passenger feedback goes by PUT as a converted RideFeedback body. taxiRatesPassenger below
     * sends only an int as a form field, for example rating=5.
     */
    @PUT("v2/rides/{ride}/feedbackfrompas")
    Call<Unit> passengerRatesTaxi(@Path("ride") String rideId, @Body RideFeedback rideFeedback);

    @FormUrlEncoded
    @PUT("v2/rides/{ride}/passengerrate")
    Call<Unit> taxiRatesPassenger(@Path("ride") String rideId, @Field("rating") int rating);

    /**
     * taxiSearchInfo and taxiSearch take the same OrderCreate body as createOrder and return the
     * same TaxiSearchInfo type; only the path differs.
     */
    @POST("v2/passengers/{user}/taxisearchinfo")
    Call<TaxiSearchInfo> taxiSearchInfo(@Path("user") String passengerId, @Body OrderCreate order);

    @POST("v2/passengers/{user}/taxisearch")
    Call<TaxiSearchInfo> taxiSearch(@Path("user") String passengerId, @Body OrderCreate order);

    @POST("v2/passengers/{user}/taxiservicestatus")
    Call<TaxiServiceStatus> taxiServiceStatus(@Path("user") String passengerId, @Body Position position);

    @POST("v2/rides/{ride}/passengerpos")
    Call<Unit> setRidePassengerPosition(@Path("ride") String rideId, @Body TracePoint passengerPos);

    @POST("v2/rides/{ride}/terminate")
    Call<Unit> terminateRide(@Path("ride") String rideId, @Body RideTermination rideTermination);

    @PUT("v2/rides/{ride}/destination")
    Call<Unit> updateDestination(@Path("ride") String rideId, @Body Position destination);

    @POST("v2/rides/{ride}/taxameter")
    Call<Unit> updateTaxameter(@Path("ride") String rideId, @Body TaxameterInfo taxameter);

    /**
     * lat and lon are boxed here, so getPlacesHistory("u1", null, null) requests
     * v2/passengers/u1/placesHistory with no query string.
     */
    @GET("v2/passengers/{user}/placesHistory")
    Call<FavoritePlaces> getPlacesHistory(@Path("user") String passengerId,
                                          @Query("lat") Double lat,
                                          @Query("lon") Double lon);

    /**
     * Unlike getPlacesHistory, the coordinates here are primitives, so lat and lon are always in
     * the query.
     */
    @GET("v2/passengers/{user}/favoritePlaces")
    Call<List<FavoritePlaceItem>> getFavoritePlaces(@Path("user") String passengerId,
                                                    @Query("lat") double latitude,
                                                    @Query("lon") double longitude);

    @POST("v2/passengers/{user}/rideEstimate")
    Call<RideEstimate> rideEstimate(@Path("user") String passengerId,
                                    @Body RouteEstimationRequest body);

    /**
     * orderAcceptWithOffer posts an OfferCreate to the order's offers collection and returns a
     * Resource. offerAccept addresses a single offer by its id and returns a Ride.
     */
    @POST("v2/orders/{order}/offers")
    Call<Resource> orderAcceptWithOffer(@Path("order") String order,
                                        @Body OfferCreate offerCreate);

    @POST("v2/orders/{order}/offers/{offer}/accept")
    Call<Ride> offerAccept(@Path("order") String order,
                           @Path("offer") String offer);

    @GET("v2/passengers/{user}/paymentctx")
    Call<RidePaymentCtx> getPassengerRidePaymentContext(@Path("user") String passengerId);

    @POST("v2/passengers/{user}/checkState")
    Call<PassengerStateCheck> checkClientState(@Path("user") String passengerId,
                                               @Body PassengerClientState state);

    /**
     * From here the leg calls take both the ride id and a legId in the path. Most of them return
     * Ride rather than Unit.
     */
    @POST("v2/rides/{ride}/legs/{legId}/signature")
    Call<Unit> signature(@Path("ride") String rideId, @Path("legId") String legId, @Body Signature signature);

    /**
     * lat and lon are primitives, so both are always sent as query parameters.
     */
    @GET("v2/rides/{ride}/arrivalRoute")
    Call<RoutePlan> getArrivalRoute(@Path("ride") String rideId, @Query("lat") double lat, @Query("lon") double lon);

    /**
     * The phone number calls carry no user id in the path or body. Here phoneNumber and lang go as
     * form fields, and a null lang is left out.
     */
    @POST("v2/me/phonenumber")
    @FormUrlEncoded
    Call<PhoneNumberValidationInfo> updatePhoneNumber(@Field("phoneNumber") String phoneNumber, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("v2/me/phonenumber/detach")
    Call<Unit> removePhoneNumber(@Field("phoneNumber") String phoneNumber);

    /**
     * resend and validate post with no parameters of any kind.
     */
    @POST("v2/me/phonenumber/resend")
    Call<Unit> resendPhoneValidationCode();

    @POST("v2/me/phonenumber/validate")
    Call<Unit> validatePhoneNumber();

    @GET("v2/me/phonenumber")
    Call<PhoneNumberValidationInfo> getPhoneNumberInfo();

    @POST("v2/rides/{ride}/legs/{legId}/identifyRecipient")
    Call<Unit> identifyRecipient(@Path("ride") String rideId, @Path("legId") String legId, @Body RecipientIdentity recipientIdentity);

    @POST("v2/rides/{ride}/legs/{legId}/verifyCode")
    Call<DeliveryVerification> verifyCode(@Path("ride") String rideId, @Path("legId") String legId, @Body DeliveryVerificationRequest verificationRequest);

    @POST("v2/rides/{ride}/legs/{legId}/postponeToEnd")
    Call<Ride> postponeLegToEnd(@Path("ride") String rideId, @Path("legId") String legId);

    @POST("v2/rides/{ride}/legs/{legId}/cancelStop")
    Call<Ride> cancelDeliveryLeg(@Path("ride") String rideId, @Path("legId") String legId);

    @POST("v2/rides/{ride}/legs/{legId}/postponeNext")
    Call<Ride> postponeLegByOne(@Path("ride") String rideId, @Path("legId") String legId);

    @POST("v2/rides/{ride}/legs/{legId}/moveToBegin")
    Call<Ride> deliverNow(@Path("ride") String rideId, @Path("legId") String legId);

    @POST("v2/rides/{ride}/legs/{legId}/finish")
    Call<Ride> finishLeg(@Path("ride") String rideId,
                         @Path("legId") String legId,
                         @Body LegFinish legFinish);

    @POST("v2/rides/{ride}/legs/{legId}/atDestination")
    Call<Ride> atLegDestination(@Path("ride") String rideId, @Path("legId") String legId);

    @POST("v2/rides/{ride}/legs/{legId}/start")
    Call<Ride> startLeg(@Path("ride") String rideId,
                        @Path("legId") String legId,
                        @Body Position legStartPosition);

    @POST("v2/rides/{ride}/legs/{legId}/notDelivered")
    Call<Ride> notDeliveredLeg(@Path("ride") String rideId, @Path("legId") String legId, @Body LegFinish legNotFinish);

    @POST("v2/taxis/{taxi}/guaranteedIncomeSchedule")
    Call<GuaranteedIncomeSchedule> guaranteedIncomeSchedule(@Path("taxi") String taxiId, @Body Coordinates body);

    @GET("v2/passengers/{user}/lastDriverPhoneNumber")
    Call<LastDriverPhoneNumber> getLastDriverPhoneNumber(@Path("user") String passengerId);

    @GET("v2/passengers/{user}/statistics")
    Call<UserStatistics> getUserStatistics(@Path("user") String passengerId);

    /**
     * The paths from here start with "pas/" instead of "v2/" and take no user id. Orders are
     * created by POST, an offer is selected by PUT, and an order is cancelled by DELETE on its own
     * path.
     */
    @POST("pas/orders/taxi")
    Call<CreateTaxiOrderResponse> createPasTaxiOrder(@Body CreateTaxiOrderRequest body);

    @GET("pas/state")
    Call<PasState> currentPasState();

    @GET("pas/auction")
    Call<AuctionResponse> getUserAuction();

    @PUT("pas/orders/offers/{offerId}/select")
    Call<Unit> selectOffer(@Path("offerId") String offerId);

    @DELETE("pas/orders/{orderId}")
    Call<Unit> cancelPasOrder(@Path("orderId") String orderId);

    @GET("v2/rides/{ride}/plannedRoute")
    Call<RoutePlan> getPlannedRoute(@Path("ride") String rideId);

}
