package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.Help
import retrofit2.http.GET

/**
 * Single GET returning Help. Entries in headers are added to this request only.
 */
interface HelpControllerApi {
    /**
     * Fetches the help content.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [Help]
     */
    @GET("pas/help")
    suspend fun help(@retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Help

}
