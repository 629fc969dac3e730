/*
 * Notification content with a required title and body, and an optional thread id and timeout.
 */
package com.norbetra.api.model.notification

import java.time.Duration

data class PasNotification(
    val title: String,
    val body: String,
    val threadId: String? = null,
    val timeout: Duration? = null
)
