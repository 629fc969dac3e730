/*
 * Copies title and body from a Notification and adds the caller's channel and drawable icon.
 */
package com.norbetra.android.core.notification

import androidx.annotation.DrawableRes
import com.norbetra.android.open_api.stable.Notification

fun Notification.toData(
    channel: AbstractNotificationChannel,
    @DrawableRes icon: Int,
): NotificationData = NotificationData(
    title = title,
    body = body,
    channel = channel,
    icon = icon,
)
