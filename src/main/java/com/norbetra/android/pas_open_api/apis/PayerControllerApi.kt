package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.BusinessEmployeeLimit
import com.norbetra.android.pas_open_api.models.CardStatusData
import com.norbetra.android.pas_open_api.models.PayerType
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * employeeLimits can succeed with a null object when the business is missing, or with an empty
 * array when the employee lacks permissions. Callers must handle both. validateCards omits the
 * type query when it is null. It may remove invalid cards and purge tokens if no other card
 * exists. acceptBusinessInvite sends no body.
 */
interface PayerControllerApi {
    /**
     *
     * Reverse to active any payment card that is not active
     *
     * Responses:
     *  - 204: Request processed.
     *
     * @return [kotlin.Unit]
     */
    @POST("pas/payers/business/accept")
    suspend fun acceptBusinessInvite(@HeaderMap headers: Map<String, String> = mapOf())

    /**
     *
     * Return business employee's amount and counts spent per cycle.
     *
     * Responses:
     *  - 200: Current amounts have been retrieved.  Returns object null if business was not found, empty array if employee not in the business or has not perms to order (BUSINESS_EMPLOYEE_LIMIT) or does not have authorized business account (BUSINESS_ORDERING_PERMISSION).
     *
     * @param businessId
     * @return [BusinessEmployeeLimit]
     */
    @GET("pas/payers/business/{businessId}/limits")
    suspend fun employeeLimits(@Path("businessId") businessId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): BusinessEmployeeLimit

    /**
     *
     * Checks all user's cards. If any invalidity is spotted, removes invalid card and purge tokens if no other card exist
     *
     * Responses:
     *  - 200: Request processed.
     *
     * @param type 
     * @return [CardStatusData]
     */
    @GET("pas/payers/validateCards")
    suspend fun validateCards(@Query("type") type: PayerType? = null, @HeaderMap headers: Map<String, String> = mapOf()): CardStatusData

}
