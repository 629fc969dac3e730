/*
 * Declares Retrofit GETs under pas/promo that fetch dialog content for the corporate and working
 * payer profiles, the safety dialog, a tier and a service-box action. All of them except
 * corporatePayerProfile return ServiceInfoDialog, and that one returns UrlServiceInfoDialog. Each
 * suspend call throws on a non-2xx status.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.generated.models.UrlServiceInfoDialog
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * In dialogByServiceBoxParams the action query is required, while tierId and serviceType are
 * dropped from the URL when null. The enum values are written through the converter's string
 * conversion, which falls back to toString. dialogByTier sends its tierId as a required query
 * value rather than as a path segment.
 */
interface PromoControllerApi {

    /**
     * GET /pas/promo/payer-profile-corporate
     *
     * @return [UrlServiceInfoDialog]
     */
    @GET("pas/promo/payer-profile-corporate")
    suspend fun corporatePayerProfile(@HeaderMap headers: Map<String, String> = mapOf()): UrlServiceInfoDialog

    /**
     * GET /pas/promo/service-box-dialog
     *
     * @param tierId  (optional)
     * @param serviceType  (optional)
     * @return [ServiceInfoDialog]
     */
    @GET("pas/promo/service-box-dialog")
    suspend fun dialogByServiceBoxParams(@Query("action") action: ServiceBoxAction, @Query("tierId") tierId: kotlin.String? = null, @Query("serviceType") serviceType: OverviewServiceType? = null, @HeaderMap headers: Map<String, String> = mapOf()): ServiceInfoDialog

    /**
     * GET /pas/promo/tier-dialog
     *
     * @return [ServiceInfoDialog]
     */
    @GET("pas/promo/tier-dialog")
    suspend fun dialogByTier(@Query("tierId") tierId: String, @HeaderMap headers: Map<String, String> = mapOf()): ServiceInfoDialog

    /**
     * GET /pas/promo/safety-dialog
     *
     * @return [ServiceInfoDialog]
     */
    @GET("pas/promo/safety-dialog")
    suspend fun safetyDialog(@HeaderMap headers: Map<String, String> = mapOf()): ServiceInfoDialog

    /**
     * GET /pas/promo/payer-profile-working
     *
     * @return [ServiceInfoDialog]
     */
    @GET("pas/promo/payer-profile-working")
    suspend fun workingPayerProfile(@HeaderMap headers: Map<String, String> = mapOf()): ServiceInfoDialog

}
