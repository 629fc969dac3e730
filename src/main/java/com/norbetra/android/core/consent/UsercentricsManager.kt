/*
 * Wraps the Usercentrics SDK for consent collection. initialize starts the SDK once and, when its
 * readiness callback succeeds, passes the stored consents to applyConsents, which updates the
 * display-status flow, the cached consent list and the analytics consent manager together.
 * showBanner and shouldCollectConsent turn the SDK's success and failure callbacks into suspend
 * calls, and each does work only after initialize has run with enabled true. clearUserSession
 * resets the flow and the cache, and disables all analytics.
 */
package com.norbetra.android.core.consent

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.theme.Colors
import com.norbetra.android.core.theme.darkColors
import com.norbetra.android.core.theme.lightColors
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(CoreGraphScope::class)
public class UsercentricsManager @Inject constructor(
    private val context: Context,
    private val appSettings: AppSettings,
    private val analyticsConsentManager: AnalyticsConsentManager,
) {

    /**
     * Set on every initialize call. While it is false, showBanner returns null and
     * shouldCollectConsent returns false.
     */
    private var isEnabled: Boolean = false
    /**
     * Becomes true only inside the isReady success callback, so it can lag behind initialize. A
     * failed readiness check leaves it false, so a later initialize call runs the setup again.
     */
    private var isInitialized: Boolean = false

    /**
     * Null means no consent state has been applied yet. clearUserSession sets it back to null.
     */
    private val _displayStatusFlow: MutableStateFlow<ConsentDisplayStatus?> = MutableStateFlow(null)
    public val displayStatusFlow: Flow<ConsentDisplayStatus?> = _displayStatusFlow.asStateFlow()

    /**
     * Snapshot of the last applied consents, which showBanner uses to tell whether the banner
     * changed anything.
     */
    private var currentConsents: List<ConsentItem> = emptyList()

    public fun initialize(enabled: Boolean = true) {
        isEnabled = enabled

        // With the flag off, analytics are fully enabled without asking the user, and the SDK is
        // never started.
        if (!enabled) {
            Logger.logcat(message = "Usercentrics disabled by feature flag", TAG)
            analyticsConsentManager.enableAll()
            return
        }

        // Repeat calls after a successful readiness check stop here, so the SDK is not initialized
        // twice.
        if (isInitialized) {
            Logger.logcat(message = "Usercentrics already initialized", TAG)
            return
        }

        val settingsId = appSettings.envConfig.usercentricsSettingsId
        // SDK logging follows the debug-menu setting: DEBUG when the menu is shown, NONE
        // otherwise.
        val loggerLevel = if (appSettings.envConfig.showDebugMenu) {
            UsercentricsLoggerLevel.DEBUG
        } else {
            UsercentricsLoggerLevel.NONE
        }

        val options = UsercentricsOptions(
            settingsId = settingsId,
            loggerLevel = loggerLevel,
            consentMediation = true,
        )
        Usercentrics.initialize(context, options)

        // Readiness is reported asynchronously, so the flow, the cache and analytics are filled
        // only once the SDK answers. A failure is only logged.
        Usercentrics.isReady(
            onSuccess = { status ->
                isInitialized = true
                applyConsents(status.consents)
                Logger.logcat(
                    message = "Initialized: shouldCollectConsent=${status.shouldCollectConsent}",
                    tag = TAG,
                )
            },
            onFailure = { error ->
                Logger.datadog(TAG, error.message.orEmpty(), Log.WARN, error)
            },
        )
    }

    public suspend fun showBanner(activity: Activity): ConsentResult? {
        if (!isEnabled) return null

        // Captured before suspending, so the comparison uses the consents as they stood when the
        // banner was requested.
        val oldConsents = currentConsents

        return suspendCoroutine { continuation ->
            Usercentrics.isReady(
                onSuccess = { _ ->
                    val bannerSettings = createBannerSettings(activity)
                    val banner = UsercentricsBanner(activity, bannerSettings)

                    banner.showFirstLayer { response ->
                        if (response != null) {
                            // Applies the new consents to the flow, the cache and analytics before
                            // resuming, so callers see the new status already in place.
                            val displayStatus = applyConsents(response.consents)
                            val newConsents = response.consents.map { consent ->
                                ConsentItem(
                                    consent.templateId,
                                    consent.status,
                                )
                            }
                            // List equality compares element by element and in order. A response
                            // that lists the same services in a different order therefore also
                            // counts as changed.
                            val hasChanged = newConsents != oldConsents
                            continuation.resume(
                                ConsentResult(
                                    displayStatus,
                                    response.controllerId,
                                    newConsents,
                                    hasChanged,
                                ),
                            )
                        } else {
                            // The banner gave no response, so the caller gets null and the stored
                            // consents stay as they were.
                            continuation.resume(null)
                        }
                    }
                },
                onFailure = { error ->
                    Logger.datadog(TAG, error.message.orEmpty(), Log.WARN, error)
                    continuation.resume(null)
                },
            )
        }
    }

    /**
     * Answers false without asking the SDK until initialization has succeeded.
     */
    public suspend fun shouldCollectConsent(): Boolean =
        if (!isEnabled || !isInitialized) {
            false
        } else {
            suspendCoroutine { continuation ->
                Usercentrics.isReady(
                    onSuccess = { status ->
                        continuation.resume(status.shouldCollectConsent)
                    },
                    onFailure = { error ->
                        Logger.datadog(TAG, error.message.orEmpty(), Log.WARN, error)
                        continuation.resume(false)
                    },
                )
            }
        }

    /**
     * Revokes everything locally first, then asks the SDK to clear its session. A failure there is
     * only logged, and local state stays cleared.
     */
    public fun clearUserSession() {
        if (!isEnabled) return
        _displayStatusFlow.value = null
        currentConsents = emptyList()
        analyticsConsentManager.disableAll()
        Usercentrics.instance.clearUserSession(
            { },
            { error ->
                Logger.datadog(TAG, "Failed to clear user session: ${error.message}", Log.WARN, error)
            },
        )
    }

    /**
     * Feeds one consent list to the display-status flow, the cached list and analytics, and
     * returns the mapped status.
     */
    internal fun applyConsents(consents: List<UsercentricsServiceConsent>): ConsentDisplayStatus {
        val displayStatus = mapConsentsToDisplayStatus(consents)
        _displayStatusFlow.value = displayStatus
        currentConsents = consents.map { consent ->
            ConsentItem(
                consent.templateId,
                consent.status,
            )
        }
        analyticsConsentManager.applyConsent(consents)
        return displayStatus
    }

    internal fun createBannerSettings(activity: Activity): BannerSettings =
        UsercentricsBannerStyleFactory.createBannerSettings(getColors(activity))

    private fun getColors(activity: Activity): Colors =
        if (isSystemInDarkMode(activity)) darkColors else lightColors

    /**
     * Masks uiMode down to its night bits, so other mode flags do not affect the comparison.
     */
    private fun isSystemInDarkMode(activity: Activity): Boolean =
        (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

    /**
     * For example, statuses [true, false] give SELECTED_ONLY, [true, true] give ACCEPT_ALL, and
     * [false] gives ESSENTIAL_ONLY.
     */
    private fun mapConsentsToDisplayStatus(consents: List<UsercentricsServiceConsent>): ConsentDisplayStatus =
        when {
            // Must be checked first, because all on an empty list is true and would otherwise
            // report ACCEPT_ALL.
            consents.isEmpty() -> ConsentDisplayStatus.NOT_SET
            consents.all { it.status } -> ConsentDisplayStatus.ACCEPT_ALL
            consents.none { it.status } -> ConsentDisplayStatus.ESSENTIAL_ONLY
            else -> ConsentDisplayStatus.SELECTED_ONLY
        }

    public companion object {
        private const val TAG = "Usercentrics"
    }
}
