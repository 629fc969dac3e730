/*
 * Turns an open-API Notification into NotificationData by copying its title and body and taking
 * the channel and icon from the caller.
 */
package com.norbetra.android.base.notifications

import androidx.annotation.DrawableRes
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.core.notification.AbstractNotificationChannel

fun Notification.toData(channel: AbstractNotificationChannel, @DrawableRes icon: Int) = NotificationData(
    title = title,
    body = body,
    channel = channel,
    icon = icon
)
