/*
 * Models the outcome of plugin registration as either the single Success object or a Failure
 * holding a list of per-plugin failures, with @JvmStatic factories so Java callers can build
 * either.
 */
package com.launchdarkly.sdk.android.integrations

import kotlin.jvm.JvmStatic

sealed class RegistrationCompleteResult {
    companion object {

        @JvmStatic
        fun success(): Success {
            return Success
        }

        @JvmStatic
        fun failure(failures: List<Failure.PluginFailure>): Failure {
            return Failure(failures)
        }
    }

    object Success : RegistrationCompleteResult()

    data class Failure(val failures: List<PluginFailure>) : RegistrationCompleteResult() {
        data class PluginFailure(val pluginName: String, val message: String?, val cause: Throwable?)
    }
}
