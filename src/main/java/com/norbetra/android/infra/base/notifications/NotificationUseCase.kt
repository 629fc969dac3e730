package com.norbetra.android.infra.base.notifications

import com.norbetra.android.infra.open_api.models.Notification

interface NotificationUseCase {

    fun createNotificationChannel(channel: AbstractNotificationChannel)

    /**
     * repeatSound stays false unless the caller passes true explicitly.
     */
    fun showNotification(
        id: NotificationId,
        data: NotificationData,
        repeatSound: Boolean = false
    )

    fun cancelNotification(id: NotificationId)

    fun show(notification: Notification)
}
