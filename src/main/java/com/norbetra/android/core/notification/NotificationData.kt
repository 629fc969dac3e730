/*
 * Plain values needed to post one notification, including its channel and icon.
 */
package com.norbetra.android.core.notification

data class NotificationData(
    val title: String,
    val body: String,
    val channel: AbstractNotificationChannel,
    val icon: Int,
)
