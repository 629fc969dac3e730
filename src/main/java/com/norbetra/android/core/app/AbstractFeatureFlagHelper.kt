/*
 * Wraps a LaunchDarkly client that reads typed feature flags. awaitData must run first: it builds
 * the config and a user context tagged with the app version, starts the client without blocking,
 * then suspends up to five seconds for flag data. Until then ldClient is null, so every getter
 * returns its default value, or null for JSON flags. The wait is skipped when an earlier
 * connection succeeded, and otherwise ends on the first all-flags change or on timeout.
 */
package com.norbetra.android.core.app

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDAndroidLogging
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import java.time.LocalDateTime
import kotlin.coroutines.resume
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

private const val TAG = "Launch Darkly"

/**
 * Provides access to Launch Darkly feature flags.
 */
abstract class AbstractFeatureFlagHelper(
    private val app: Application,
    private val userRepository: UserRepository,
    private val key: String,
    private val versionProvider: VersionProvider,
) {

    protected val context: Context = app.applicationContext

    /**
     * Stays null until awaitData assigns it, and the getters fall back to defaults while it is
     * null.
     */
    private var ldClient: LDClient? = null

    suspend fun awaitData() {
        Logger.datadog(TAG, "init client", Log.DEBUG)

        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .logAdapter(LDAndroidLogging.adapter())
            .logLevel(LDLogLevel.INFO)
            .mobileKey(key)
            .build()

        val user = userRepository.userId
        // With no user id, every such user shares the context key "user".
        val initialContext = LDContext.builder(user ?: "user")
            .set("versionCode", versionProvider.versionCode)
            .set("versionName", versionProvider.versionName)
            .build()

        // A wait of 0 seconds makes init return at once, and the timed wait below replaces it.
        val client = LDClient.init(app, ldConfig, initialContext, 0)
        ldClient = client

        try {
            // The timeout is 5000 ms. The timeout exception is caught below, so awaitData still
            // returns normally and the client keeps loading in the background.
            withTimeout(5000) {
                // A recorded earlier success means flag data is already available, so there is no
                // wait.
                val lastSuccessful = client.connectionInformation.lastSuccessfulConnection
                if (lastSuccessful != null) {
                    val instant = Instant.fromEpochMilliseconds(lastSuccessful).toJavaInstant()
                    // Converted to a date-time in ServerTime.PRAGUE_TIMEZONE only for the log
                    // message.
                    val time = LocalDateTime.ofInstant(instant, ServerTime.PRAGUE_TIMEZONE)
                    Logger.datadog(TAG, "use data from $time", Log.DEBUG)
                } else {
                    // Suspends until the first change to any flag, which signals that data
                    // arrived.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val listener = object : LDAllFlagsListener {
                            override fun onChange(flagKeys: MutableList<String>) {
                                Logger.datadog(TAG, "data loaded with delay", Log.DEBUG)
                                // Unregistering before resuming makes the listener fire only once.
                                client.unregisterAllFlagsListener(this)
                                // Guards against resuming after the timeout has already cancelled
                                // the wait.
                                if (continuation.isActive) {
                                    continuation.resume(Unit)
                                }
                            }
                        }
                        client.registerAllFlagsListener(listener)
                        // On timeout this removes the listener, so no callback stays registered.
                        continuation.invokeOnCancellation {
                            client.unregisterAllFlagsListener(listener)
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Logger.datadog(TAG, "timeout waiting for client registration", Log.DEBUG)
        }
    }

    @Suppress("SameParameterValue")
    protected fun getStringVariation(key: String, defaultValue: String): String {
        // Returns defaultValue when awaitData has not created the client yet.
        return ldClient?.stringVariation(key, defaultValue) ?: defaultValue
    }

    @Suppress("SameParameterValue")
    protected fun getBooleanVariation(key: String, defaultValue: Boolean): Boolean {
        return ldClient?.boolVariation(key, defaultValue) ?: defaultValue
    }

    @Suppress("SameParameterValue")
    protected fun getIntVariation(key: String, defaultValue: Int): Int {
        return ldClient?.intVariation(key, defaultValue) ?: defaultValue
    }

    protected fun <T> getJsonVariation(key: String, classOfT: Class<T>): T? {
        try {
            // With no client the block is skipped and the method returns null.
            ldClient?.let { client ->
                val jsonString = client.jsonValueVariation(key, null).toJsonString()
                // A new Gson is created on each call. Any exception from the lookup or parsing is
                // caught, so the result becomes null.
                return Gson().fromJson(jsonString, classOfT)
            }
        } catch (e: Exception) {
            // unparsable or missing flag value falls back to null
        }
        return null
    }
}
