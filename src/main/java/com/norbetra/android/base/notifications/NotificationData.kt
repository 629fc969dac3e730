/*
 * Bundles the text, channel and drawable icon of one notification; the lint suppression lets
 * @DrawableRes sit on the constructor property.
 */
package com.norbetra.android.base.notifications

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.norbetra.android.core.notification.AbstractNotificationChannel

data class NotificationData(
    val title: String,
    val body: String,
    val channel: AbstractNotificationChannel,
    @DrawableRes @SuppressLint("SupportAnnotationUsage")
    val icon: Int
)
