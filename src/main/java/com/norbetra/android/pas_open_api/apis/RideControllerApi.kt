package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.CancelDetails
import com.norbetra.android.pas_open_api.models.ChangeTaxiRouteConfirmationRequest
import com.norbetra.android.pas_open_api.models.ChangeTaxiRouteRequest
import com.norbetra.android.pas_open_api.models.ChangeTaxiRouteResponse
import com.norbetra.android.pas_open_api.models.OngoingTaxiRide
import com.norbetra.android.pas_open_api.models.PasPreOrderUpdate
import com.norbetra.android.pas_open_api.models.PasRide
import com.norbetra.android.pas_open_api.models.PasRides
import com.norbetra.android.pas_open_api.models.PasUpcomingRides
import com.norbetra.android.pas_open_api.models.RideType
import com.norbetra.android.pas_open_api.models.TipPaymentInfo
import com.norbetra.android.pas_open_api.models.TipPaymentRequest
import com.norbetra.android.pas_open_api.models.TipPaymentResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface RideControllerApi {
    /**
     *
     * Cancel pre-order
     * Cancel pre-order
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     */
    @DELETE("pas/rides/preOrders/{rideId}")
    @Deprecated(message = "This api was deprecated")
    
    suspend fun cancelPreOrder(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): Unit

    /**
     *
     * Cancel ride
     * Cancel ride
     *
     *
     * @param rideId  
     * @param type  
     * @param cancelDetails Cancel details (optional)
     * @param headers Optional headers to be added to the request
     */
    @POST("pas/rides/{rideId}/cancel")
    suspend fun cancelRide(@Path("rideId") rideId: kotlin.String, @Query("type") type: RideType, @Body cancelDetails: CancelDetails = CancelDetails(), @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): Unit

    /**
     *
     * Change ride route
     * Change ride route
     *
     *
     * @param rideId  
     * @param changeTaxiRouteRequest  
     * @param headers Optional headers to be added to the request
     * @return [ChangeTaxiRouteResponse]
     */
    @POST("pas/rides/{rideId}/change-route")
    suspend fun changeRoute(@Path("rideId") rideId: kotlin.String, @Body changeTaxiRouteRequest: ChangeTaxiRouteRequest, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): ChangeTaxiRouteResponse

    /**
     *
     * Confirm change route
     * Confirm change route
     *
     *
     * @param rideId  
     * @param changeTaxiRouteConfirmationRequest  
     * @param headers Optional headers to be added to the request
     * @return [ChangeTaxiRouteResponse]
     */
    @POST("pas/rides/{rideId}/change-route/confirm")
    suspend fun confirmChangeRoute(@Path("rideId") rideId: kotlin.String, @Body changeTaxiRouteConfirmationRequest: ChangeTaxiRouteConfirmationRequest, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): ChangeTaxiRouteResponse

    /**
     *
     * Taxi Ride status
     * Taxi Ride status
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [OngoingTaxiRide]
     */
    @GET("pas/rides/ongoing/taxi/{rideId}")
    suspend fun getOngoingTaxiRide(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): OngoingTaxiRide

    /**
     *
     * Ride status
     * Ride status
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [PasRide]
     */
    @GET("pas/rides/v2/{rideId}")
    suspend fun getRideOrNotFound(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PasRide

    /**
     *
     * List my rides
     * List my rides
     *
     *
     * @param limit  
     * @param next  (optional)
     * @param headers Optional headers to be added to the request
     * @return [PasRides]
     */
    @GET("pas/rides/history")
    suspend fun getRidesHistory(@Query("limit") limit: kotlin.Int, @Query("next") next: kotlin.String? = null, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PasRides

    /**
     *
     * Get the upcoming rides.
     * Get the upcoming rides.
     *
     *
     * @param headers Optional headers to be added to the request
     * @return [PasUpcomingRides]
     */
    @GET("pas/rides/upcoming")
    suspend fun getUpcomingRides(@HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PasUpcomingRides

    /**
     *
     * Get options for waiting time tip
     * Get options for waiting time tip
     *
     *
     * @param rideId  
     * @param headers Optional headers to be added to the request
     * @return [TipPaymentInfo]
     */
    @GET("pas/rides/{rideId}/waiting-tip-options")
    suspend fun getWaitingTipOptions(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): TipPaymentInfo

    /**
     *
     * Update preorder
     * Update preorder
     *
     *
     * @param rideId  
     * @param pasPreOrderUpdate  
     * @param headers Optional headers to be added to the request
     * @return [PasRide]
     */
    @PUT("pas/rides/preOrders/{rideId}")
    suspend fun updatePreOrder(@Path("rideId") rideId: kotlin.String, @Body pasPreOrderUpdate: PasPreOrderUpdate, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PasRide

    /**
     *
     * Tip ride's waiting time
     * Tip ride's waiting time
     *
     *
     * @param rideId  
     * @param tipPaymentRequest  
     * @param headers Optional headers to be added to the request
     * @return [TipPaymentResponse]
     */
    @POST("pas/rides/{rideId}/waiting-tip")
    suspend fun waitingTip(@Path("rideId") rideId: kotlin.String, @Body tipPaymentRequest: TipPaymentRequest, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): TipPaymentResponse

}
