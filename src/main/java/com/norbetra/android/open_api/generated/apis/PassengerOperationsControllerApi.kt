/*
 * Declares a Retrofit interface for passenger account operations: reporting updated data consents
 * and starting account deletion.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.DataConsentsUpdatedRequest
import retrofit2.http.POST

/**
 * Both calls are POST and return Unit, so success means only that no exception was thrown.
 * initiateAccountDeletion sends no body, only any headers passed in.
 */
interface PassengerOperationsControllerApi {

    /**
     * POST pas/operations/data-consents
     *
     * @param dataConsentsUpdatedRequest
     * @return void
     */
    @POST("pas/operations/data-consents")
    suspend fun dataConsentsUpdated(
        @retrofit2.http.Body dataConsentsUpdatedRequest: DataConsentsUpdatedRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

    /**
     * POST pas/operations/initiate-account-deletion
     *
     * @return void
     */
    @POST("pas/operations/initiate-account-deletion")
    suspend fun initiateAccountDeletion(
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

}
