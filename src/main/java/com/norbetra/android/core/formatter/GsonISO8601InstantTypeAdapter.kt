/*
 * Converts kotlin.time.Instant to and from JSON strings for Gson. It writes the output of
 * Instant.toString, ISO-8601 text that Instant.parse reads back.
 */
package com.norbetra.android.core.formatter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlin.jvm.Synchronized
import kotlin.time.Instant

class GsonISO8601InstantTypeAdapter() : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Synchronized
    override fun serialize(
        date: Instant?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement = JsonPrimitive(date.toString())

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Instant =
        try {
            // Instant.parse reports malformed text with IllegalArgumentException. It is rethrown
            // as JsonParseException, so Gson reports a parse failure.
            Instant.parse(jsonElement.asString)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }
}
