/*
 * Maps passenger feature flags to typed properties, and each getter runs the inherited variation
 * lookup again on every read. The base class is given the app, the user repository, the configured
 * LaunchDarkly key and the version provider. SingleIn keeps one instance per passenger graph.
 */
package com.nornera.app.norbetra.passenger.util

import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.injection.AppConfig
import com.norbetra.android.core.app.AbstractFeatureFlagHelper
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.model.OutageInfo
import com.norbetra.android.core.user.UserRepository
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(PassengerGraphScope::class)
@Inject
class FeatureFlagHelperImpl (
    userRepository: UserRepository,
    clientApp: ClientApp,
    versionProvider: VersionProvider,
    appConfig: AppConfig
) : AbstractFeatureFlagHelper(clientApp, userRepository, appConfig.launchDarklyKey, versionProvider), FeatureFlagHelper {

    /**
     * A null result from the outage-info JSON lookup falls back to OutageInfo(false), so this
     * property never returns null.
     */
    override val outageInfo: OutageInfo
        get() = getJsonVariation("outage-info", OutageInfo::class.java) ?: OutageInfo(false)

    override val useFavoriteDriver: Boolean
        get() = getBooleanVariation("use-favorite-driver", false)

    override val showDriverHyperlinkInRide: Boolean
        get() = getBooleanVariation("show-driver-hyperlink-in-ride", false)

    override val useGooglePay: Boolean
        get() = getBooleanVariation("use-google-pay", false)

    /**
     * Reads the show-chat-support key, which does not match the property name.
     */
    override val useChatBot: Boolean
        get() = getBooleanVariation("show-chat-support", false)
}
