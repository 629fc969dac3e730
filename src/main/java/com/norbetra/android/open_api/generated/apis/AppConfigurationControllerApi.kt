/*
 * Retrofit interface for one suspend GET to pas/app-configuration that returns the
 * PassengerAppConfiguration; callers may add per-request headers, which default to none.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PassengerAppConfiguration
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface AppConfigurationControllerApi {
    /**
     * Gets configuration of application
     *
     * @param headers
     * @return PassengerAppConfiguration
     */
    @GET("pas/app-configuration")
    suspend fun getAppConfiguration(@HeaderMap headers: Map<String, String> = mapOf()): PassengerAppConfiguration
}
