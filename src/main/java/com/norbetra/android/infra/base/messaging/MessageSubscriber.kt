/*
 * Base class for a handler of one push-message type. The queue matches raw messages to it by
 * qualifiedName. `parse` reads JSON content into T with Jackson, and processInternally casts a
 * PushMsg to T before calling processMessage.
 */
package com.norbetra.android.infra.base.messaging

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.stable.PushMsg
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("TransitiveImpl")
abstract class MessageSubscriber<T : PushMsg>(
    private val clazz: KClass<T>,
    val qualifiedName: String = getMessageType(clazz),
) {
    private val createdAt = Instant.now()

    internal fun parse(jackson: ObjectMapper, content: String): T {
        return jackson.readValue(content, clazz.java)
    }

    internal fun processInternally(message: PushMsg) {
        // A null occurredAt is only reported; processing continues.
        if (message.occurredAt == null) {
            Logger.unlikelyError(this::class, "occurred is null in $message")
        }
        processMessage(message as T)
    }

    protected abstract fun processMessage(message: T)

    override fun toString(): String {
        return "${this::class.simpleName} for $qualifiedName, createdAt: $createdAt"
    }
}
