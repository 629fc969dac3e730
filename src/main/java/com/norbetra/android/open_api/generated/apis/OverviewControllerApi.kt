/*
 * Declares a Retrofit interface that asks the server for previews of orders before they are
 * placed. It covers per-product overviews for taxi, delivery, elite and third-party taxi requests,
 * a combined estimate, and a map preview of drivers near a point. The v2 endpoints for delivery,
 * elite and taxi all return SharedOverviewData, so one parser serves them, while the older taxi
 * and delivery endpoints each return their own type. eliteOverviewV2 and taxiOrderOverviewV2 take
 * the same PassengerOverviewRequest and differ only in path.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverviewRequest
import com.norbetra.android.open_api.generated.models.DeliveryOverviewRequest
import com.norbetra.android.open_api.generated.models.DriversMapPreviewData
import com.norbetra.android.open_api.generated.models.PassengerOverviewRequest
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.open_api.generated.models.TaxiOverviewData
import com.norbetra.android.open_api.generated.models.TaxiOverviewDataRequest
import com.norbetra.android.open_api.generated.models.TaxiThirdPartyOverview
import com.norbetra.android.open_api.generated.models.TaxiThirdPartyOverviewRequest
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * driversMapPreview is the only GET here and sends its coordinates as query parameters named lat
 * and lon. For example, driversMapPreview(52.5, 13.4) requests
 * pas/orders/drivers/preview?lat=52.5&lon=13.4. estimateOverview takes no header map, so it cannot
 * pass per-call headers and only headers the client itself adds are sent. It also returns an
 * OverviewData type from the basepas package rather than from this package's models. Every other
 * method adds its optional header map to the request, and any non-2xx reply surfaces as an
 * HttpException rather than a body.
 */
interface OverviewControllerApi {

    /**
     * POST pas/orders/delivery/overview
     *
     * @param deliveryOrderOverviewRequest
     * @return [DeliveryOrderOverview]
     */
    @POST("pas/orders/delivery/overview")
    suspend fun deliveryOrderOverview(
        @retrofit2.http.Body deliveryOrderOverviewRequest: DeliveryOrderOverviewRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): DeliveryOrderOverview

    /**
     * POST pas/orders/delivery/overview/v2
     *
     * @param deliveryOverviewRequest
     * @return [SharedOverviewData]
     */
    @POST("pas/orders/delivery/overview/v2")
    suspend fun deliveryOrderOverviewV2(
        @retrofit2.http.Body deliveryOverviewRequest: DeliveryOverviewRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): SharedOverviewData

    /**
     * GET pas/orders/drivers/preview
     *
     * @param latitude
     * @param longitude
     * @return [DriversMapPreviewData]
     */
    @GET("pas/orders/drivers/preview")
    suspend fun driversMapPreview(
        @retrofit2.http.Query("lat") latitude: kotlin.Double,
        @retrofit2.http.Query("lon") longitude: kotlin.Double,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): DriversMapPreviewData

    /**
     * POST pas/orders/elite/overview/v2
     *
     * @param passengerOverviewRequest
     * @return [SharedOverviewData]
     */
    @POST("pas/orders/elite/overview/v2")
    suspend fun eliteOverviewV2(
        @retrofit2.http.Body passengerOverviewRequest: PassengerOverviewRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): SharedOverviewData

    /**
     * Estimate current order
     *
     * @param overviewDataRequest 
     * @return [OverviewData]
     */
    @POST("pas/orders/overviews")
    suspend fun estimateOverview(@retrofit2.http.Body overviewDataRequest: com.norbetra.android.open_api.generated.models.OverviewDataRequest): com.norbetra.android.basepas.openapi.models.OverviewData

    /**
     * POST pas/orders/taxi/overview
     *
     * @param taxiOverviewDataRequest
     * @return [TaxiOverviewData]
     */
    @POST("pas/orders/taxi/overview")
    suspend fun taxiOrderOverview(
        @retrofit2.http.Body taxiOverviewDataRequest: TaxiOverviewDataRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): TaxiOverviewData

    /**
     * POST pas/orders/taxi/overview/v2
     *
     * @param passengerOverviewRequest
     * @return [SharedOverviewData]
     */
    @POST("pas/orders/taxi/overview/v2")
    suspend fun taxiOrderOverviewV2(
        @retrofit2.http.Body passengerOverviewRequest: PassengerOverviewRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): SharedOverviewData

    /**
     * POST pas/orders/taxi/third-party-overview
     *
     * @param taxiThirdPartyOverviewRequest
     * @return [TaxiThirdPartyOverview]
     */
    @POST("pas/orders/taxi/third-party-overview")
    suspend fun taxiThirdPartyOverview(
        @retrofit2.http.Body taxiThirdPartyOverviewRequest: TaxiThirdPartyOverviewRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): TaxiThirdPartyOverview

}
