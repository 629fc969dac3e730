/*
 * Bundles everything needed to post one notification: its title and body text, the target channel
 * and an icon drawable resource.
 */
package com.norbetra.android.infra.base.notifications

import androidx.annotation.DrawableRes
import com.norbetra.android.core.notification.AbstractNotificationChannel

data class NotificationData(
    val title: String,
    val body: String,
    val channel: AbstractNotificationChannel,
    @DrawableRes val icon: Int
)
