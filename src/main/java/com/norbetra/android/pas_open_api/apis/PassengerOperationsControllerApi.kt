package com.norbetra.android.pas_open_api.apis

import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Returning 204 means deletion was initiated, not completed. The passenger becomes inactive at
 * once, and the actual removal happens later.
 */
interface PassengerOperationsControllerApi {
    /**
     *
     * Initiate passenger account deletion. Operation is not immediate, passenger is immediately made inactive and a notification is sent to the customer support team for further deletion to occur after some time.
     *
     * Responses:
     *  - 204: Account deletion initialized successfully.
     *
     * @return [kotlin.Unit]
     */
    @POST("pas/operations/initiate-account-deletion")
    suspend fun initiateAccountDeletion(@HeaderMap headers: Map<String, String> = mapOf())

}
