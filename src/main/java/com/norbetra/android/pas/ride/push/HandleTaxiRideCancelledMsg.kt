package com.norbetra.android.pas.ride.push

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.toNotificationData
import com.norbetra.android.core.utils.isAppVisible
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledBy
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent

import dev.zacsweers.metro.Inject

@Inject
class HandleTaxiRideCancelledMsg(
    private val rideAlertsHolder: RideAlertsHolder,
    private val pasNotificator: PasNotificator,
) {
    operator fun invoke(message: TaxiRideCancelledMsgContent) {
        // Cancellations made by the passenger raise neither an alert nor a notification; only
        // other cancellers do.
        if (message.cancelledBy != TaxiRideCancelledBy.PASSENGER) {
            rideAlertsHolder.update(RideAlertsHolder.AlertData.TaxiRideCancelledData(message))
            // The alert is stored even while the app is visible; the notification is shown only in
            // background, and only if the message carries one.
            if (!isAppVisible()) {
                message.notification?.let {
                    pasNotificator.showNotification(channel = NotificationChannel.RIDE_CANCEL, data = it.toNotificationData())
                }
            }
        }
    }
}
