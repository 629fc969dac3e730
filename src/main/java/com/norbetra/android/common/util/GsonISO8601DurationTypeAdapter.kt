/*
 * Converts Duration values to and from JSON strings in ISO 8601 form, so Gson reads and writes
 * them as one text value rather than as an object with fields.
 */
package com.norbetra.android.common.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Duration
import java.time.format.DateTimeParseException

/**
 * GSON type adapter for <code>java.time.Duration</code>.
 *
 * Supports formats defined by: [Duration.parse] (ISO 8601 Format)
 *
 */
class GsonISO8601DurationTypeAdapter : JsonSerializer<Duration>, JsonDeserializer<Duration> {

    @Synchronized
    override fun serialize(duration: Duration, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        // Duration.toString gives ISO 8601 text. For example, 90 minutes becomes PT1H30M, and
        // Duration.parse reads that back to the same value.
        return JsonPrimitive(duration.toString())
    }

    @Synchronized
    @Suppress("RethrowCaughtException")
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Duration {
        return try {
            Duration.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            // Malformed text such as 90min is rethrown as Gson's JsonParseException, with the
            // parse error kept as its cause.
            throw JsonParseException(e)
        }
    }
}
