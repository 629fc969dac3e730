/*
 * Validates a project code for a business with one GET, putting the business id in the path and
 * the code in the query string.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.ProjectCodeValidationResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BusinessApi {

    @GET("/v2/businesses/{businessId}/projectCodes/check")
    fun validateProjectCode(
            @Path("businessId") businessId: String,
            @Query("projectCode") projectCode: String): Call<ProjectCodeValidationResult>

}
