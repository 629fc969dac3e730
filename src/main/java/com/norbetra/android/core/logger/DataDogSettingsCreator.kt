/*
 * Turns the environment config, the version code and the caller's token and user id into a new
 * Logger.DataDogSettings on every call.
 */
package com.norbetra.android.core.logger

import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.model.AppSettings
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

// Builds the DataDog settings from the app settings and the app version
@SingleIn(CoreGraphScope::class)
@Inject
class DataDogSettingsCreator(
    private val versionProvider: VersionProvider,
    private val appSettings: AppSettings,
) {
    /**
     * The frequent flag simply follows showDebugMenu; a null userId is passed through as it is.
     */
    fun createSettings(token: String, userId: String?) = Logger.DataDogSettings(
        environment = appSettings.envConfig.environment,
        token = token,
        versionCode = versionProvider.versionCode,
        frequent = appSettings.envConfig.showDebugMenu,
        userId = userId,
    )
}
