/*
 * Maps an API notification onto PasNotificator's display data.
 */
@file:JvmName("PasNotificatorKt")

package com.norbetra.android.pas.base

import com.norbetra.android.infra.open_api.models.Notification

fun Notification.toNotificationData(forcedNotificationId: Int? = null): PasNotificator.NotificationData {
    // The id is the forced one if given, else threadId's hash, else 0, so notifications without
    // either share id 0.
    return PasNotificator.NotificationData(
        title = title,
        body = body,
        notificationId = forcedNotificationId ?: threadId?.hashCode() ?: 0,
        timeout = timeout,
    )
}
