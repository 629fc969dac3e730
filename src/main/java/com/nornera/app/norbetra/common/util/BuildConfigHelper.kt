package com.nornera.app.norbetra.common.util

import com.nornera.app.norbetra.common.BuildConfig
import com.nornera.app.norbetra.common.enums.EnvironmentType

/**
 * Reports whether the generated BuildConfig marks this build's environment type as TEST.
 */
object BuildConfigHelper {

    val isForTest: Boolean
        get() {
            return BuildConfig.ENV_TYPE == EnvironmentType.TEST
        }
}
