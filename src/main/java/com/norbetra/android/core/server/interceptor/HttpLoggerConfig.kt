/*
 * Turns logging choices into request header pairs and leaves out every setting that is null.
 */
package com.norbetra.android.core.server.interceptor

data class HttpLoggerConfig(
    val logcat: HttpLoggerLevel? = null,
    val datadog: HttpLoggerLevel? = null,
    val logToken: Boolean? = false,
) {
    fun toHeaders(): Map<String, String> = buildMap {
        logcat?.run {
            put("Logcat-level", name)
        }
        datadog?.run {
            put("Datadog-level", name)
        }
        // Since logToken defaults to false, Log-token is sent as "false" unless it is set to null.
        logToken?.run {
            put("Log-token", toString())
        }
    }
}
