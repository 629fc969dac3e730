/*
 * Describes a notification channel by its id, creation settings and priority.
 */
package com.norbetra.android.infra.base.notifications

interface AbstractNotificationChannel {

    val id: String

    val channelConfig: NotificationChannelConfig

    val priority: Int
}
