/*
 * Declares the Retrofit client for the payer-profile endpoints under pas/payer-profiles. It covers
 * reading profiles and monthly reports, creating and deleting the working profile, accepting a
 * company invite, and changing the selected profile, default tip and payment method. Retrofit
 * turns each suspend method into an HTTP call whose return value is the decoded response body, and
 * a non-2xx status is thrown as an HttpException instead. Nine of the eleven methods, the writes
 * included, return PayerProfiles, so a change comes back as the same type the listing call gives.
 * Paths carry no leading slash and are resolved against the Retrofit base URL, so they keep any
 * path that base URL ends with.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.MonthlyReport
import com.norbetra.android.open_api.generated.models.MonthlyReports
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.ReplaceDefaultTipRequest
import com.norbetra.android.open_api.generated.models.SelectPaymentMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every method ends with a headers map that defaults to empty, so a call made without one adds no
 * headers of its own, and extra headers must be passed per call or added by the client. Each path
 * argument is percent-encoded into a single segment. In getMonthlyReport the year and month ints
 * are written in plain decimal, so month 3 becomes the segment 3, not 03. Only replaceDefaultTip
 * and selectPaymentMethod send a body, which the configured converter serializes.
 */
interface PayerProfilesControllerApi {

    /**
     * POST /pas/payer-profiles/companies/{businessId}/accept
     *
     * @return [PayerProfiles]
     */
    @POST("pas/payer-profiles/companies/{businessId}/accept")
    suspend fun acceptCompanyInvite(@Path("businessId") businessId: String, @HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * POST /pas/payer-profiles/working
     *
     * @return [PayerProfiles]
     */
    @POST("pas/payer-profiles/working")
    suspend fun createWorkingProfile(@HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * DELETE /pas/payer-profiles/payment-method/{paymentMethodId}
     *
     * @return [PayerProfiles]
     */
    @DELETE("pas/payer-profiles/payment-method/{paymentMethodId}")
    suspend fun deletePaymentMethod(@Path("paymentMethodId") paymentMethodId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * DELETE /pas/payer-profiles/working
     *
     * @return [PayerProfiles]
     */
    @DELETE("pas/payer-profiles/working")
    suspend fun deleteWorkingProfile(@HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * GET /pas/payer-profiles/{profileId}/monthly-reports/{year}/{month}
     *
     * @return [MonthlyReport]
     */
    @GET("pas/payer-profiles/{profileId}/monthly-reports/{year}/{month}")
    suspend fun getMonthlyReport(@Path("profileId") profileId: String, @Path("year") year: kotlin.Int, @Path("month") month: kotlin.Int, @HeaderMap headers: Map<String, String> = mapOf()): MonthlyReport

    /**
     * GET /pas/payer-profiles/{profileId}/monthly-reports
     *
     * @return [MonthlyReports]
     */
    @GET("pas/payer-profiles/{profileId}/monthly-reports")
    suspend fun getMonthlyReports(@Path("profileId") profileId: String, @HeaderMap headers: Map<String, String> = mapOf()): MonthlyReports

    /**
     * GET /pas/payer-profiles
     *
     * @return [PayerProfiles]
     */
    @GET("pas/payer-profiles")
    suspend fun getPayerProfiles(@HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * POST /pas/payer-profiles/limit-renewed-seen
     *
     * @return [PayerProfiles]
     */
    @POST("pas/payer-profiles/limit-renewed-seen")
    suspend fun limitRenewedSeen(@HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * PUT /pas/payer-profiles/{profileId}/default-tip
     *
     * @return [PayerProfiles]
     */
    @PUT("pas/payer-profiles/{profileId}/default-tip")
    suspend fun replaceDefaultTip(@Path("profileId") profileId: String, @Body replaceDefaultTipRequest: ReplaceDefaultTipRequest, @HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * PUT /pas/payer-profiles/{profileId}/select
     *
     * @return [PayerProfiles]
     */
    @PUT("pas/payer-profiles/{profileId}/select")
    suspend fun selectPayerProfile(@Path("profileId") profileId: String, @HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

    /**
     * PUT /pas/payer-profiles/{profileId}/payment-method
     *
     * @return [PayerProfiles]
     */
    @PUT("pas/payer-profiles/{profileId}/payment-method")
    suspend fun selectPaymentMethod(@Path("profileId") profileId: String, @Body selectPaymentMethod: SelectPaymentMethod, @HeaderMap headers: Map<String, String> = mapOf()): PayerProfiles

}
