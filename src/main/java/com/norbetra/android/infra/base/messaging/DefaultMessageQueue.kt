/*
 * Holds raw (type, content) message pairs until a subscriber registered under that type exists,
 * then starts a coroutine that parses each pair and publishes it. Subscribers are kept in a map
 * keyed by qualifiedName, and messages wait in a pending list. `add`, `remove` and `process` are
 * synchronized on the instance, so both collections change under one lock. Each new message gets a
 * deadline of MESSAGE_TTL past the server time. `process` drops messages past their deadline.
 * `add` re-runs `process` with no new message, so messages already waiting reach subscribers that
 * register later.
 */
package com.norbetra.android.infra.base.messaging

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.stable.PushMsg
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.norbetra.android.core.push.MessagingConfiguration

@BaseScope
class DefaultMessageQueue @Inject constructor(
    private val publishUniqueMessageUseCase: PublishUniqueMessageUseCase,
    private val jackson: ObjectMapper,
    private val scope: CoroutineScope,
    private val serverTime: ServerTime,
    override val config: MessagingConfiguration,
) : MessageQueue() {
    /**
     * A duplicate qualifiedName replaces the existing subscriber only when disableLog is true;
     * otherwise the first subscriber stays.
     */
    private val listeners = mutableMapOf<String, MessageSubscriber<out PushMsg>>()
    /**
     * Pending messages, kept in arrival order.
     */
    private val unprocessed = mutableListOf<MessageEnvelope>()

    // can be used in tests, when logOrThrowError is called, throw error on the spot if set to true
    internal var throwError = false

    @Synchronized
    override fun add(subscribers: Array<out MessageSubscriber<out PushMsg>>, disableLog: Boolean) {
        subscribers.forEach {
            if (it.qualifiedName in listeners.keys && !disableLog) {
                logOrThrowError("$it already in $listeners")
            } else {
                listeners[it.qualifiedName] = it
            }
        }

        process(null)
    }

    @Synchronized
    override fun remove(vararg subscribers: MessageSubscriber<out PushMsg>) {
        subscribers.forEach { listeners.remove(it.qualifiedName) }
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    override fun process(message: Pair<String, String>?) {
        val now = serverTime.timeMillis()
        // Example: now 1_000 gives expiredAt 21_000.
        message?.let { unprocessed.add(MessageEnvelope(now + MESSAGE_TTL, message)) }

        val permanentlyRemoved = mutableListOf<MessageEnvelope>()
        val processed = mutableListOf<MessageEnvelope>()

        unprocessed.forEach { unprocessedMessage ->
            if (unprocessedMessage.expiredAt <= now) {
                permanentlyRemoved.add(unprocessedMessage)
                logPossibleError(unprocessedMessage.message)
            } else {
                listeners[unprocessedMessage.message.first]
                    ?.let { subscriber ->
                        processed.add(unprocessedMessage)
                        // Parsing and publishing run outside the lock. The message has already
                        // been counted as processed, so a parse failure does not return it to the
                        // pending list.
                        scope.launch {
                            val notification = subscriber.parse(jackson, unprocessedMessage.message.second)
                            publishUniqueMessageUseCase(subscriber as MessageSubscriber<PushMsg>, notification)
                        }
                    }
            }
        }

        // Removal happens after the loop so the list is not changed while forEach iterates over
        // it.
        unprocessed.removeAll(permanentlyRemoved + processed)
    }

    private fun logPossibleError(message: Pair<String, String>) {
        if (message.first !in config.deprecatedTypes) {
            Logger.datadog(this::class, "No subscriber for ${message.first}: ${message.second}", Log.WARN)
        }
    }

    private fun logOrThrowError(message: String) {
        // When throwError is false, the duplicate is only skipped and nothing is reported.
        if (throwError) {
            error(message)
        }
    }
}
