/*
 * Builds Datadog logger settings by combining the per-call token, app type and user id with the
 * environment, debug flag and version code from injected settings.
 */
package com.nornera.app.norbetra.common.util

import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

@CommonScope
class DataDogSettingsCreator @Inject constructor(
    private val versionProvider: VersionProvider,
    private val appSettings: AppSettings
) {
    /**
     * applicationId takes the app type, and debugMode follows the env config's showDebugMenu;
     * userId may be null.
     */
    fun createSettings(token: String, appType: String, userId: String?): Logger.DataDogSettings =
        Logger.DataDogSettings(
            environment = appSettings.envConfig.environment,
            token = token,
            applicationId = appType,
            applicationVersion = versionProvider.versionCode,
            debugMode = appSettings.envConfig.showDebugMenu,
            userId = userId,
        )
}
