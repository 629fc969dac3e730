/*
 * Adds no fields of its own: it has only pushId, occurredAt and an optional notification that
 * defaults to null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class PasPreOrderFailureMsg(
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
