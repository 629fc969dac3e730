// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
package com.launchdarkly.sdk.android

import android.util.Log
import com.launchdarkly.logging.LDLogLevel

object LDAndroidLogging {

    /** Writes the client's log lines to android.util.Log. */
    class Adapter internal constructor() {
        internal fun log(level: LDLogLevel, minimum: LDLogLevel, message: String) {
            if (level.priority >= minimum.priority) Log.println(level.priority, "LaunchDarkly", message)
        }
    }

    fun adapter(): Adapter = Adapter()
}
