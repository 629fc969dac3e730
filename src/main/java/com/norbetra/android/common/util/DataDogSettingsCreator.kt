/*
 * Builds Logger.DataDogSettings from the injected environment config and version code, plus a
 * caller-supplied token and optional user id; one instance per CommonScope.
 */
package com.norbetra.android.common.util

import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.common.injection.CommonScope
import com.norbetra.android.core.logger.Logger

import javax.inject.Inject

@CommonScope
class DataDogSettingsCreator @Inject constructor(
    private val versionProvider: VersionProvider,
    private val appSettings: AppSettings
) {

    /**
     * The showDebugMenu flag from the env config is passed straight through as a settings
     * argument.
     */
    fun createSettings(token: String, userId: String?) =
        Logger.DataDogSettings(
            appSettings.envConfig.environment,
            token,
            versionProvider.getVersionCode(),
            appSettings.envConfig.showDebugMenu,
            userId
        )
}
