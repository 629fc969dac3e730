/*
 * Declares one Retrofit GET, with optional per-call headers, that returns the Help model.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.Help
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface HelpControllerApi {

    /**
     * Help
     *
     * @return Help
     */
    @GET("pas/help")
    suspend fun help(@HeaderMap headers: Map<String, String> = mapOf()) : Help

}
