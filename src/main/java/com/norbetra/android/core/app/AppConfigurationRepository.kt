/*
 * Fetches the passenger app configuration from the server and keeps it in one instance for the
 * graph's lifetime. config is lateinit, so reading it before load has finished throws. If the
 * request fails, load throws and the previous value, or the unset state, is left as it was.
 * Calling load again replaces the stored configuration.
 */
package com.norbetra.android.core.app

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi
import com.norbetra.android.open_api.generated.models.PassengerAppConfiguration
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import retrofit2.create

@SingleIn(CoreGraphScope::class)
class AppConfigurationRepository @Inject constructor(openApiFactory: OpenApiFactory) {

    private val api = openApiFactory.retrofit.create<AppConfigurationControllerApi>()

    lateinit var config: PassengerAppConfiguration
        private set

    suspend fun load() {
        // The request carries headers built from a BODY-level HTTP logger config.
        config = api.getAppConfiguration(
            headers = HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders(),
        )
    }

}
