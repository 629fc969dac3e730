/*
 * Has the same shape as PasPreOrderFailureMsg: pushId, occurredAt and a nullable notification that
 * defaults to null, with nothing else.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class PasPreOrderProcessingMsg(
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
