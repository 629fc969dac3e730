/*
 * Fetches the passenger app configuration and holds the latest result, with one instance per
 * BasePasScope. The Retrofit API is built at construction. Because config is lateinit, reading it
 * before load has succeeded throws UninitializedPropertyAccessException, and a failing first load
 * leaves it unset.
 */
package com.norbetra.android.core.repository

import com.norbetra.android.core.di.BasePasScope
import com.norbetra.android.core.network.HttpLoggerConfig
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi
import com.norbetra.android.open_api.generated.models.PassengerAppConfiguration
import javax.inject.Inject

@BasePasScope
class AppConfigurationRepository @Inject constructor(
    openApiFactory: OpenApiFactory
) {
    private val api: AppConfigurationControllerApi = openApiFactory.retrofit
        .create(AppConfigurationControllerApi::class.java)

    lateinit var config: PassengerAppConfiguration
        private set

    suspend fun load() {
        // Only the third logger option is set; the first two keep their defaults
        val headersMap = HttpLoggerConfig(skipLogging = true).toHeaders()
        config = api.getAppConfiguration(headersMap)
    }
}
