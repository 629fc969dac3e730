/*
 * Declares Retrofit suspend endpoints for payer data: accepting a business invitation, reading
 * employee limits for a business, and checking which payment methods a payer can use. Every call
 * takes an optional header map that defaults to empty, so callers add per-request headers only
 * when needed.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.BusinessEmployeeLimit
import com.norbetra.android.open_api.generated.models.CardStatusData
import com.norbetra.android.open_api.generated.models.PayerType
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null type leaves the query parameter out of the validateCards request.
 */
interface PayerControllerApi {
    /**
     * Accept business invitation.
     */
    @POST("pas/payers/business/accept")
    suspend fun acceptBusinessInvite(@HeaderMap headers: Map<String, String> = emptyMap())

    /**
     * Retrieves employee limits for the provided employer.
     */
    @GET("pas/payers/business/{businessId}/limits")
    suspend fun employeeLimits(@Path("businessId") businessId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): BusinessEmployeeLimit

    /**
     * Returns information about payer's available payment methods.
     */
    @GET("pas/payers/validateCards")
    suspend fun validateCards(@Query("type") type: PayerType? = null, @HeaderMap headers: Map<String, String> = emptyMap()): CardStatusData

}
