/*
 * Turns an open API Notification into NotificationData by copying its title and body and adding
 * the given channel and icon.
 */
package com.norbetra.android.infra.base.notifications

import androidx.annotation.DrawableRes
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.core.notification.AbstractNotificationChannel

fun Notification.toData(
    channel: AbstractNotificationChannel,
    @DrawableRes icon: Int
) = NotificationData(title, body, channel, icon)
