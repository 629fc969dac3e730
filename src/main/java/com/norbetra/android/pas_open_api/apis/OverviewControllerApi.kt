package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.DeliveryOrderOverview
import com.norbetra.android.pas_open_api.models.DeliveryOrderOverviewRequest
import com.norbetra.android.pas_open_api.models.DriversMapPreviewData
import com.norbetra.android.pas_open_api.models.OverviewDataRequest
import com.norbetra.android.pas_open_api.models.TaxiOverviewData
import com.norbetra.android.pas_open_api.models.TaxiThirdPartyOverview
import com.norbetra.android.pas_open_api.models.TaxiThirdPartyOverviewRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * deliveryOrderOverview and taxiOrderOverview take an optional x-ltg-trip-id that is omitted when
 * null. taxiThirdPartyOverview requires it as a non-null String. For reserved-trip payment, the
 * overview should carry the same trip id later sent with the order. driversMapPreview needs both
 * coordinates of the user's current position. Overviews are POSTs because the request travels in a
 * body. Non-2xx replies throw HttpException.
 */
interface OverviewControllerApi {
    /**
     *
     * Get delivery order overview before ordering.
     *
     * Responses:
     *  - 200: Overview data.
     *
     * @param deliveryOrderOverviewRequest
     * @param xLtgTripId Marks this overview to particular trip (reserved). If you are paying for order (that this overview belongs to) using reserved trip, send this value alongside the PAS_TRIP_TOKEN cookie.
     * @return [DeliveryOrderOverview]
     */
    @POST("pas/orders/delivery/overview")
    suspend fun deliveryOrderOverview(@Body deliveryOrderOverviewRequest: DeliveryOrderOverviewRequest, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): DeliveryOrderOverview

    /**
     *
     * 
     *
     * Responses:
     *  - 200: Drivers map preview data.
     *
     * @param lat Latitude of user current location
     * @param lon Longitude of user current location
     * @return [DriversMapPreviewData]
     */
    @GET("pas/orders/drivers/preview")
    suspend fun driversMapPreview(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = mapOf()): DriversMapPreviewData

    /**
     *
     * Get taxi order overview before ordering.
     *
     * Responses:
     *  - 200: Overview data.
     *
     * @param overviewDataRequest
     * @param xLtgTripId Marks this overview to particular trip (reserved). If you are paying for order (that this overview belongs to) using reserved trip, send this value alongside the PAS_TRIP_TOKEN cookie.
     * @return [TaxiOverviewData]
     */
    @POST("pas/orders/taxi/overview")
    suspend fun taxiOrderOverview(@Body overviewDataRequest: OverviewDataRequest, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): TaxiOverviewData

    /**
     *
     * 
     *
     * Responses:
     *  - 200: Overview data.
     *
     * @param xLtgTripId Marks this overview to particular trip (reserved). If you are paying for order (that this overview belongs to) using reserved trip, send this value alongside the PAS_TRIP_TOKEN cookie.
     * @param taxiThirdPartyOverviewRequest
     * @return [TaxiThirdPartyOverview]
     */
    @POST("pas/orders/taxi/third-party-overview")
    suspend fun taxiThirdPartyOverview(@Header("x-ltg-trip-id") xLtgTripId: kotlin.String, @Body taxiThirdPartyOverviewRequest: TaxiThirdPartyOverviewRequest, @HeaderMap headers: Map<String, String> = mapOf()): TaxiThirdPartyOverview

}
