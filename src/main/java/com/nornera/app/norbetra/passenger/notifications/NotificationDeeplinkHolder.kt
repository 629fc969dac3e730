/*
 * Holds, within the passenger scope, a pending target opened from a notification, either the chat
 * or a ride detail, and starts as null when none is waiting.
 */
package com.nornera.app.norbetra.passenger.notifications

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.wire.DataHolder

import javax.inject.Inject

@PassengerScope
class NotificationDeeplinkHolder @Inject constructor() : DataHolder<NotificationDeeplinkHolder.NotificationDeeplink?>(null) {

    sealed interface NotificationDeeplink {
        object Chat : NotificationDeeplink

        /**
         * Every field has a default, so a ride detail can be built with no id or tracking URL and
         * trackingFailed false.
         */
        data class RideDetail(
                val rideDetailId: String? = null,
                val ratingTrackingUrl: String? = null,
                val trackingFailed: Boolean = false,
        ) : NotificationDeeplink
    }
}
