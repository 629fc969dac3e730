/*
 * Gson adapter for java.time.Duration that uses the ISO-8601 duration text form, for example
 * PT1H30M for ninety minutes. Malformed text is reported as a JsonParseException.
 */
package com.nornera.app.norbetra.common.util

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

class GsonISO8601DurationTypeAdapter : JsonSerializer<Duration>, JsonDeserializer<Duration> {

    @Synchronized
    override fun serialize(
        duration: Duration,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        // Duration.toString writes the ISO form. For example, 90 seconds becomes PT1M30S and zero
        // becomes PT0S, and Duration.parse reads both back.
        return JsonPrimitive(duration.toString())
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Duration {
        try {
            return Duration.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            // Wrapping the error keeps parse failures within Gson's own exception type.
            throw JsonParseException(e)
        }
    }
}
