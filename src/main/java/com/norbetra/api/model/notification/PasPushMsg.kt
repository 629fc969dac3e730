/*
 * Shared base for push messages: an id, an occurrence time and an optional notification.
 */
package com.norbetra.api.model.notification

import java.time.Instant

abstract class PasPushMsg {
    abstract val pushId: String
    abstract val occurredAt: Instant
    abstract val notification: PasNotification?
}
