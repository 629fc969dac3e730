/*
 * Contract for a notification channel: id, priority and its configuration.
 */
package com.norbetra.android.base.notifications

interface AbstractNotificationChannel {

    val id: String

    val priority: Int

    val channelConfig: NotificationChannelConfig
}
