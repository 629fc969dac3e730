/*
 * Holds the pending deeplink from a notification as one graph-scoped instance that starts as null.
 * The sealed variants list each place a notification can lead; chat and tip variants carry their
 * ride id.
 */
package com.norbetra.android.core.notification

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class NotificationDeeplinkHolder : DataHolder<NotificationDeeplinkHolder.NotificationDeeplink?>(null) {
    sealed interface NotificationDeeplink {
        data class ChatWithDriver(val rideId: String) : NotificationDeeplink

        data object ChatWithSupport : NotificationDeeplink

        data object PayerProfiles : NotificationDeeplink

        data object CompanyInvite : NotificationDeeplink

        /**
         * All fields have defaults, so RideDetail() with no id and both flags false is valid.
         */
        data class RideDetail(
            val rideDetailId: String? = null,
            val openWebViewOverNativeDetail: Boolean = false,
            val trackingFailed: Boolean = false,
        ) : NotificationDeeplink

        data class WaitingTipPrompt(val rideId: String) : NotificationDeeplink
    }
}
