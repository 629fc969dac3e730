/*
 * Connects to LaunchDarkly and exposes its feature flags as typed properties. awaitData builds a
 * config and a user context that carries the app version, then starts the client without blocking.
 * It then suspends for at most five seconds until flags are available. Each property reads the
 * client on every access, so properties return their defaults until awaitData has stored the
 * client, and they reflect later flag updates. Boolean flags go through getBooleanVariation, and
 * JSON flags go through getJsonVariation, which parses with Gson.
 */
package com.norbetra.android.core.app

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import com.launchdarkly.logging.LDLogLevel
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDAndroidLogging
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.OutageInfo
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.pas.base.model.InternalRideFeedbackStateHolder
import java.time.LocalDateTime
import kotlin.coroutines.resume
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

private const val TAG = "Launch Darkly"

class FeatureFlagHelper(
    private val app: Application,
    private val userRepository: UserRepository,
    private val key: String,
    private val versionProvider: VersionProvider,
) {

    /**
     * Null until awaitData runs; every getter treats null as "use the default".
     */
    private var ldClient: LDClient? = null

    suspend fun awaitData() {
        Logger.datadog(TAG, "init client", Log.DEBUG)
        val config = LDConfig
            .Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .logAdapter(LDAndroidLogging.adapter())
            .logLevel(LDLogLevel.INFO)
            .mobileKey(key)
            .build()

        val userId = userRepository.userId
        // Without a user id, the context key falls back to the fixed "user", so all such sessions
        // share one context key; the version attributes are added to every context.
        val context = LDContext
            .builder(userId ?: "user")
            .set("versionCode", versionProvider.versionCode)
            .set("versionName", versionProvider.versionName)
            .build()

        // A start-wait of 0 makes init return immediately; the waiting is done below instead, so
        // it can time out and be logged.
        val client = LDClient.init(app, config, context, 0)
        ldClient = client

        try {
            // The timeout is in milliseconds. If no flags arrive within 5000 ms, the exception is
            // caught below and the app continues with whatever values the client has, or the
            // defaults.
            withTimeout(5000) {
                val flags = client.allFlags()
                val timestamp = client.connectionInformation.lastSuccessfulConnection
                // Flags are treated as ready only when there are stored flags and a recorded
                // successful connection; if either is missing, the code waits for the first change
                // event.
                if (flags.isNotEmpty() && timestamp != null) {
                    // The connection time is converted to Prague local time only for the log line.
                    val localDateTime = LocalDateTime.ofInstant(
                        Instant.fromEpochMilliseconds(timestamp).toJavaInstant(),
                        ServerTime.PRAGUE_TIMEZONE,
                    )
                    Logger.datadog(TAG, "use data from $localDateTime", Log.DEBUG)
                } else {
                    // Wait until the client reports its first flag update.
                    suspendCancellableCoroutine { continuation ->
                        val flagsListener = object : LDAllFlagsListener {
                            override fun onChange(flagKeys: List<String>) {
                                Logger.datadog(TAG, "data loaded with delay", Log.DEBUG)
                                // Unregistering inside the callback makes the listener act at most
                                // once; the isActive check avoids resuming a continuation that the
                                // timeout has already cancelled.
                                client.unregisterAllFlagsListener(this)
                                if (continuation.isActive) {
                                    continuation.resume(Unit)
                                }
                            }
                        }
                        client.registerAllFlagsListener(flagsListener)
                        // When the timeout cancels the wait, this removes the listener so it does
                        // not stay registered on the client.
                        continuation.invokeOnCancellation {
                            client.unregisterAllFlagsListener(flagsListener)
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Logger.datadog(TAG, "timeout waiting for client registration", Log.DEBUG)
        }
    }

    /**
     * A missing client, a missing flag or unparsable JSON all produce OutageInfo(false).
     */
    val outageInfo: OutageInfo
        get() = getJsonVariation("outage-info", OutageInfo::class.java) ?: OutageInfo(false)

    val useFavoriteDriver: Boolean
        get() = getBooleanVariation("use-favorite-driver", false)

    val showDriverHyperlinkInRide: Boolean
        get() = getBooleanVariation("show-driver-hyperlink-in-ride", false)

    val useGooglePay: Boolean
        get() = getBooleanVariation("use-google-pay", false)

    /**
     * The flag key is show-chat-support, not the property's name.
     */
    val useChatBot: Boolean
        get() = getBooleanVariation("show-chat-support", false)

    val useUsercentricsConsent: Boolean
        get() = getBooleanVariation("use-usercentrics-consent", false)

    /** Courier orders are priced and created by the delivery overview (else broadcast as taxi orders); off when missing. */
    val newCourierEnabled: Boolean
        get() = getBooleanVariation("new-courier-enabled", false)

    /** The internal ride feedback flag (a JSON value, as outage-info); off when missing. */
    val internalRideFeedback: InternalRideFeedbackStateHolder
        get() = getJsonVariation("internal-ride-feedback", InternalRideFeedbackStateHolder::class.java)
            ?: InternalRideFeedbackStateHolder(false)

    /** Seconds after a pause when the old dashboard refreshes its pickup position; -1 (the default) turns it off. */
    val refreshPickupPeriodInS: Int
        get() = ldClient?.intVariation("refresh-pickup-period-in-s", -1) ?: -1

    /** The old order map's floating pickup and destination boxes instead of pins (flag `use-floating-places-input`, off by default). */
    val useFloatingPlacesInput: Boolean
        get() = getBooleanVariation("use-floating-places-input", false)

    /** The old ordering container shows pas.feature.order's tier overview instead of the v1 one (flag `use-taxi-tiers`, off by default). */
    val useTaxiTiers: Boolean
        get() = getBooleanVariation("use-taxi-tiers", false)

    fun getBooleanVariation(key: String, default: Boolean): Boolean {
        return ldClient?.boolVariation(key, default) ?: default
    }

    /**
     * Reads the flag as a JSON value, serialises it to a string and parses that into classOfT with
     * a new Gson instance. Any exception, or a missing client, results in null, so callers supply
     * their own fallback.
     */
    fun <T> getJsonVariation(key: String, classOfT: Class<T>): T? {
        return try {
            ldClient
                ?.jsonValueVariation(key, null)
                ?.toJsonString()
                ?.let { Gson().fromJson(it, classOfT) }
        } catch (_: Exception) {
            null
        }
    }
}
