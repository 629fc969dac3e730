/*
 * Declares one Retrofit GET call that loads the passenger app configuration.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PassengerAppConfiguration
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Retrofit builds the implementation at runtime, and the empty default header map adds no per-call
 * headers.
 */
interface AppConfigurationControllerApi {

    /**
     * Returns app configuration
     *
     * @return PassengerAppConfiguration
     */
    @GET("pas/app-configuration")
    suspend fun getAppConfiguration(@HeaderMap headers: Map<String, String> = mapOf()) : PassengerAppConfiguration

}
