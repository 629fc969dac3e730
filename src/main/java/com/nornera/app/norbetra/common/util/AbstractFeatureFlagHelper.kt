/*
 * Wraps a LaunchDarkly client. hasData builds the config and a user context, starts the client
 * without blocking, and returns a Completable that finishes once flags look usable or after five
 * seconds. The protected getters read from the stored client, so subclasses should subscribe to
 * hasData first. Before that, each getter returns its default and the JSON getter returns null.
 */
package com.nornera.app.norbetra.common.util

import android.app.Application
import android.content.Context
import android.util.Log
import com.nornera.app.norbetra.common.model.User
import com.google.gson.Gson
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDAndroidLogging
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.core.time.ServerTime
import io.reactivex.Completable
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

private const val TAG = "Launch Darkly"

abstract class AbstractFeatureFlagHelper(
    private val app: Application,
    private val user: User,
    private val key: String,
    private val versionProvider: VersionProvider
) {
    /**
     * Null until hasData runs, and each call to hasData replaces it with a newly initialised
     * client.
     */
    private var ldClient: LDClient? = null

    protected val context: Context = app.applicationContext

    fun hasData(): Completable {
        Logger.datadog(TAG, "init client", Log.DEBUG)
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .logAdapter(LDAndroidLogging.adapter())
            .logLevel(LDLogLevel.INFO)
            .mobileKey(key) // Set the Mobile Key here
            .build()

        // When the user has no id, the key falls back to the literal "user", so all such users
        // share one context key. The version attributes let flag rules target app builds.
        val context: LDContext = LDContext.builder(user.userId ?: "user")
            .set("versionCode", versionProvider.versionCode)
            .set("versionName", versionProvider.versionName)
            .build()

        // A wait of zero makes init return at once without waiting for flags; readiness is tracked
        // by the Completable below instead.
        val client = LDClient.init(app, config, context, 0)
        ldClient = client

        // Nothing runs until subscribed. The timeout of 5 seconds switches to
        // Completable.complete(), so a slow start still completes and never errors.
        val completable = Completable
            .create { emitter ->

                val lastSuccess = client.connectionInformation.lastSuccessfulConnection
                // Any recorded successful connection counts as enough data, so this completes at
                // once; the time is only logged, in the Prague zone.
                if (lastSuccess != null) {
                    val date = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(lastSuccess),
                        ServerTime.PRAGUE_TIMEZONE
                    )
                    Logger.datadog(TAG, "use data from $date", Log.DEBUG)
                    emitter.onComplete()
                } else {
                    // With no earlier connection, it waits for the first all-flags change; the
                    // listener removes itself so completion fires once.
                    val listener = object : LDAllFlagsListener {
                        override fun onChange(flagKey: MutableList<String>) {
                            Logger.datadog(TAG, "data loaded with delay", Log.DEBUG)
                            client.unregisterAllFlagsListener(this)
                            emitter.onComplete()
                        }
                    }
                    client.registerAllFlagsListener(listener)
                    // Removes the listener if the subscriber disposes, including when the timeout
                    // cancels this source.
                    emitter.setCancellable { client.unregisterAllFlagsListener(listener) }
                }

            }
            .timeout(5, TimeUnit.SECONDS, Completable.complete())
        return completable
    }

    /**
     * Each typed getter falls back to the caller's default while no client exists.
     */
    protected fun getStringVariation(key: String, defaultValue: String): String {
        return ldClient?.stringVariation(key, defaultValue) ?: defaultValue
    }

    protected fun getBooleanVariation(key: String, defaultValue: Boolean): Boolean {
        return ldClient?.boolVariation(key, defaultValue) ?: defaultValue
    }

    protected fun getIntVariation(key: String, defaultValue: Int): Int {
        return ldClient?.intVariation(key, defaultValue) ?: defaultValue
    }

    protected fun <T> getJsonVariation(key: String, classOfT: Class<T>): T? {
        // Any exception while reading the flag or parsing it with Gson yields null instead of
        // propagating.
        return try {
            ldClient?.let {
                Gson().fromJson(it.jsonValueVariation(key, null).toJsonString(), classOfT)
            }
        } catch (_: Exception) {
            null
        }
    }
}
