/*
 * Wraps a LaunchDarkly client for feature flags. hasData builds and initialises the client for the
 * given user, keyed by user id and tagged with the app version code and name. It returns a
 * Completable that completes once flag data is available, or after five seconds at the latest.
 * Subclasses read flags through the typed variation getters, which fall back to the given default
 * until hasData has created the client.
 */
package com.norbetra.android.common.util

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
import com.norbetra.android.common.model.User
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime

import io.reactivex.Completable

import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

private const val TAG = "Launch Darkly"

abstract class AbstractFeatureFlagHelper(
    private val app: Application,
    private val user: User,
    private val key: String,
    private val versionProvider: VersionProvider,
) {
    /**
     * Null until hasData runs; until then every variation getter returns its default, and the JSON
     * getter returns null.
     */
    private var ldClient: LDClient? = null
    protected val context: Context = app.applicationContext

    fun hasData(): Completable {

        Logger.datadog(TAG, "init client", Log.DEBUG)
        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .logAdapter(LDAndroidLogging.adapter())
            .logLevel(LDLogLevel.INFO)
            .mobileKey(key)
            .build()
        // Users without an id all share the same context key.
        val userKey = user.userId ?: "user"
        val ldUser = LDContext.builder(userKey)
            .set("versionCode", versionProvider.getVersionCode())
            .set("versionName", versionProvider.getVersionName())
            .build()

        // A start wait of 0 makes init return without blocking for flags; readiness is tracked by
        // the Completable below instead. Calling hasData again replaces the stored client.
        val client = LDClient.init(app, ldConfig, ldUser, 0).also {
            ldClient = it
        }
        // Completes at once if the client has connected before, otherwise on the first flag
        // change; the timeout completes it anyway after 5 seconds, so waiting itself ends without
        // an error.
        return Completable.create { emitter ->
            val lastSuccessfulConnection = client.connectionInformation.lastSuccessfulConnection
            if (lastSuccessfulConnection != null) {
                // The connection time is converted only for the log message.
                val connectionTime = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(lastSuccessfulConnection),
                    ServerTime.PRAGUE_TIMEZONE
                )
                Logger.datadog(TAG, "use data from $connectionTime", Log.DEBUG)

                emitter.onComplete()
            } else {
                val listener = object : LDAllFlagsListener {
                    override fun onChange(flagKeys: MutableList<String>) {
                        Logger.datadog(TAG, "data loaded with delay", Log.DEBUG)
                        // Unregistering stops later flag changes from calling onComplete again on
                        // a finished emitter.
                        client.unregisterAllFlagsListener(this)
                        emitter.onComplete()
                    }
                }
                client.registerAllFlagsListener(listener)
                // Removes the listener when the subscriber disposes, including when the 5-second
                // timeout fires first.
                emitter.setCancellable { client.unregisterAllFlagsListener(listener) }

            }
        }
            .timeout(5, TimeUnit.SECONDS, Completable.complete())

    }

    protected fun getStringVariation(key: String, defaultValue: String) =
        ldClient?.stringVariation(key, defaultValue) ?: defaultValue

    protected fun getBooleanVariation(key: String, defaultValue: Boolean) =
        ldClient?.boolVariation(key, defaultValue) ?: defaultValue

    protected fun getIntVariation(key: String, defaultValue: Int) = ldClient?.intVariation(key, defaultValue) ?: defaultValue

    /**
     * Returns null when the client is missing or when fetching or parsing the flag throws.
     */
    protected fun <T> getJsonVariation(key: String, classOfT: Class<T>): T? = try {
        ldClient?.let {
            Gson().fromJson(it.jsonValueVariation(key, null).toJsonString(), classOfT)
        }
    } catch (e: Exception) {
        null
    }
}
