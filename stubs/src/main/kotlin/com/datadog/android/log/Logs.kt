// A stand-in for Datadog's Logs feature (com.datadog.android.log, dd-sdk-android-logs), which no
// registry serves in the version of the Datadog SDK used here.
package com.datadog.android.log

/** Turns the Logs feature on; loggers built before this write nothing. */
object Logs {
    @Volatile
    internal var enabled: Boolean = false
        private set

    fun enable(logsConfiguration: LogsConfiguration) {
        enabled = true
    }
}
