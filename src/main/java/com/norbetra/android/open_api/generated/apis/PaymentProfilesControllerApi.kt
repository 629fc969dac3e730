/*
 * Declares Retrofit suspend endpoints for payer payment profiles: accepting a company invitation,
 * listing profiles and their monthly reports, and choosing a payment method for a profile. Profile
 * and business identifiers go into the URL path, and the selected method is sent as the PUT
 * request body.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.MonthlyReports
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.SelectPaymentMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Accept and select return no value, so callers learn only success or a thrown failure.
 */
interface PaymentProfilesControllerApi {
    /**
     * Accept company invitation.
     */
    @POST("pas/payment-profiles/companies/{businessId}/accept")
    suspend fun acceptCompanyInvite(@Path("businessId") businessId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap())

    /**
     * List monthly reports for given profile.
     */
    @GET("pas/payment-profiles/{profileId}/monthly-reports")
    suspend fun getMonthlyReports(@Path("profileId") profileId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): MonthlyReports

    /**
     * List user payer profiles.
     */
    @GET("pas/payment-profiles")
    suspend fun getPayerProfiles(@HeaderMap headers: Map<String, String> = emptyMap()): PayerProfiles

    /**
     * Select payment method for given profile.
     */
    @PUT("pas/payment-profiles/{profileId}/payment-method")
    suspend fun selectPaymentMethod(@Path("profileId") profileId: kotlin.String, @Body selectPaymentMethod: SelectPaymentMethod, @HeaderMap headers: Map<String, String> = emptyMap())

}
