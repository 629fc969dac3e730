// A stand-in for the LaunchDarkly Android SDK (com.launchdarkly), which no registry serves.
package com.launchdarkly.logging

/** How much the client logs; each level also logs the ones above it. */
enum class LDLogLevel(internal val priority: Int) {
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
    NONE(Int.MAX_VALUE),
}
