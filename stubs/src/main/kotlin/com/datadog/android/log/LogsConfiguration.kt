// A stand-in for Datadog's Logs feature (com.datadog.android.log, dd-sdk-android-logs), which no
// registry serves in the version of the Datadog SDK used here.
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
