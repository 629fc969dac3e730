/*
 * Holds the passenger app configuration fetched from the server, one instance per BasePasScope.
 * load must finish before config is read, or the lateinit access throws.
 */
package com.norbetra.android.pas.base.repository

import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.core.network.HttpLoggerConfig
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.pas_open_api.apis.AppConfigurationControllerApi
import com.norbetra.android.pas_open_api.models.PassengerAppConfiguration
import javax.inject.Inject

/**
 * @suppress
 */
@BasePasScope
class AppConfigurationRepository @Inject constructor(
    openApiFactory: OpenApiFactory,
) {

    private val api = openApiFactory.retrofit.create(AppConfigurationControllerApi::class.java)
    lateinit var config: PassengerAppConfiguration
        private set

    suspend fun load() {
        // The assignment happens only after the call returns, so a failing request leaves any
        // earlier config in place.
        config = api.getAppConfiguration(HttpLoggerConfig(notebook = true).toHeaders())
    }
}
