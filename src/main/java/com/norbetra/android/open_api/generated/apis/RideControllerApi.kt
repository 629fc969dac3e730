package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.pas_open_api.models.PasRidesOverview
import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteConfirmationRequest
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteRequest
import com.norbetra.android.open_api.generated.models.ChangeTaxiRouteResponse
import com.norbetra.android.open_api.generated.models.PasPreOrderUpdate
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill
import com.norbetra.android.open_api.generated.models.TipPaymentInfo
import com.norbetra.android.open_api.generated.models.TipPaymentRequest
import com.norbetra.android.open_api.generated.models.TipPaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints acting on one ride, each addressed by rideId in the path. A route change is
 * two calls: changeRoute, then confirmChangeRoute on the same ride, and both return
 * ChangeTaxiRouteResponse. cancelRide carries the ride type as a query parameter.
 * getRideOrNotFound reads from a v2 path, and updatePreOrder uses preOrders in camel case. The
 * getTaxiOrderPrefill path ends with a slash, which Retrofit sends as written. Waiting tips also
 * pair up: getWaitingTipOptions returns TipPaymentInfo, and waitingTip submits a
 * TipPaymentRequest. Unit returns discard the body, non-2xx statuses throw, and headers default to
 * none.
 */
interface RideControllerApi {
    /**
     * Cancel ride
     *
     * @param cancelDetails Details about cancellation (optional)
     * @return [Unit]
     */
    @POST("pas/rides/{rideId}/cancel")
    suspend fun cancelRide(@Path("rideId") rideId: kotlin.String, @Query("type") type: RideType, @Body cancelDetails: CancelDetails = CancelDetails(), @HeaderMap headers: Map<String, String> = emptyMap()): kotlin.Unit

    /**
     * Change ride route
     *
     * @return [ChangeTaxiRouteResponse]
     */
    @POST("pas/rides/{rideId}/change-route")
    suspend fun changeRoute(@Path("rideId") rideId: kotlin.String, @Body changeTaxiRouteRequest: ChangeTaxiRouteRequest, @HeaderMap headers: Map<String, String> = emptyMap()): ChangeTaxiRouteResponse

    /**
     * Confirm change of ride route
     *
     * @param changeTaxiRouteConfirmationRequest Confirmation details
     * @return [ChangeTaxiRouteResponse]
     */
    @POST("pas/rides/{rideId}/change-route/confirm")
    suspend fun confirmChangeRoute(@Path("rideId") rideId: kotlin.String, @Body changeTaxiRouteConfirmationRequest: ChangeTaxiRouteConfirmationRequest, @HeaderMap headers: Map<String, String> = emptyMap()): ChangeTaxiRouteResponse

    /**
     * Fetch information about ride
     *
     * @return [PasRide]
     */
    @GET("pas/rides/v2/{rideId}")
    suspend fun getRideOrNotFound(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): PasRide

    /**
     * Fetch taxi order prefill for the ride
     *
     * @return [TaxiOrderPrefill]
     */
    @GET("pas/rides/{rideId}/taxi-order-prefill/")
    suspend fun getTaxiOrderPrefill(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): TaxiOrderPrefill

    /**
     * Fetch waiting tip options for the ride
     *
     * @return [TipPaymentInfo]
     */
    @GET("pas/rides/{rideId}/waiting-tip-options")
    suspend fun getWaitingTipOptions(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): TipPaymentInfo

    /**
     * Update pre-order
     *
     * @return [PasRide]
     */
    @PUT("pas/rides/preOrders/{rideId}")
    suspend fun updatePreOrder(@Path("rideId") rideId: kotlin.String, @Body pasPreOrderUpdate: PasPreOrderUpdate, @HeaderMap headers: Map<String, String> = emptyMap()): PasRide

    /**
     * Make waiting tip
     *
     * @return [TipPaymentResponse]
     */
    @POST("pas/rides/{rideId}/waiting-tip")
    suspend fun waitingTip(@Path("rideId") rideId: kotlin.String, @Body tipPaymentRequest: TipPaymentRequest, @HeaderMap headers: Map<String, String> = emptyMap()): TipPaymentResponse


    /**
     * Overview of the passenger's rides: the number of upcoming rides and the next one with its id
     * and status (moved here from the older copies of this API, for RidesOverviewRepository, whose
     * first version read the `pas_open_api` overview model).
     */
    @GET("pas/rides/overview")
    suspend fun getRideOverview(): PasRidesOverview
}
