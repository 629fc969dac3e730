/*
 * Declares the notification operations: registering a channel, posting data under an id with
 * optional repeated sound, cancelling by that id, and posting an open API Notification directly.
 */
package com.norbetra.android.infra.base.notifications

import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.core.notification.AbstractNotificationChannel

interface NotificationUseCase {

    fun createNotificationChannel(channel: AbstractNotificationChannel)

    fun showNotification(
        id: NotificationId,
        data: NotificationData,
        repeatSound: Boolean = false
    )

    fun cancelNotification(id: NotificationId)

    fun show(notification: Notification)
}
