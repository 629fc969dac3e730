/*
 * Retrofit declaration that checks a project code against a business, with the business id in the
 * path and the code as a query parameter.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.ProjectCodeValidationResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BusinessApi {

  @GET("v2/businesses/{businessId}/projectCodes/check")
  Call<ProjectCodeValidationResult> validateProjectCode(@Path("businessId") String businessId,
                                                        @Query("projectCode") String projectCode);
}
