/*
 * Splits a raw push string at its first semicolon into a type and content, logs the receipt, then
 * tries the type-based parser. The pair goes to the message queue only when the parser returns
 * null. The returned value is the parsed payload, or null.
 */
package com.norbetra.android.infra.base.messaging

import android.util.Log
import com.norbetra.android.core.logger.Logger

class ProcessMessageUseCase(
    private val ramlParser: MessageParser<Any>,
    private val messageQueue: MessageQueue,
) {
    private val config = messageQueue.config

    fun invoke(rawMessage: String?, channel: String): Any? {
        if (rawMessage == null) {
            Logger.datadog(this::class, "channel: $channel, rawMessage was null", Log.ERROR)
            return null
        }
        // Example: "a.b.Foo;{x;y}" gives type "a.b.Foo" and content "{x;y}", because later
        // semicolons stay in the content.
        val separator = rawMessage.indexOf(";")
        if (separator == -1) {
            Logger.datadog(this::class, "channel: $channel, wrong format: $rawMessage", Log.ERROR)
            return null
        }

        val type = rawMessage.substring(0, separator)
        val content = rawMessage.substring(separator + 1)

        log(type, content, channel)

        val payload = ramlParser.parsePayload(type, content)
        if (payload == null) {
            messageQueue.process(type to content)
        }
        return payload
    }

    private fun log(type: String, content: String, channel: String) {
        if (type in config.deprecatedTypes || type in config.disableLogTypes) return

        val shortType =
            try {
                // Example: "a.b.Foo" is logged as "Foo". A type with no dot is logged whole.
                type.split(".").last()
            } catch (throwable: Throwable) {
                Logger.datadog(this::class, "wrong type: $type", Log.ERROR)
                type
            }
        Logger.datadog(this::class, "channel: $channel, received: $shortType, content: $content", Log.VERBOSE)
    }
}
