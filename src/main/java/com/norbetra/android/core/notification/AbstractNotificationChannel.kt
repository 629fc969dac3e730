/*
 * Contract every notification channel meets: an id, a priority and its setup config.
 */
package com.norbetra.android.core.notification

interface AbstractNotificationChannel {
    val id: String
    val priority: Int
    val channelConfig: NotificationChannelConfig
}
