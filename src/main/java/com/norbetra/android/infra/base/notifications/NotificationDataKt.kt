package com.norbetra.android.infra.base.notifications

import androidx.annotation.DrawableRes
import com.norbetra.android.infra.open_api.models.Notification

/**
 * Copies title and body from the API model; the caller supplies channel and icon.
 */
fun Notification.toData(
    channel: AbstractNotificationChannel,
    @DrawableRes icon: Int
) = NotificationData(title, body, channel, icon)
