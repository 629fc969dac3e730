/*
 * Converts java.time.Instant to and from ISO-8601 UTC text for Gson once it is registered as a
 * type adapter. serialize writes Instant.toString and deserialize reads it back with
 * Instant.parse, which accepts the form that toString produces.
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
import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * Allows to parse and emit String is ISO8601 format to from Instant objects.
 */
class GsonISO8601JavaInstantTypeAdapter : JsonSerializer<Instant?>,
    JsonDeserializer<Instant?> {
    @Synchronized
    override fun serialize(
        date: Instant?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(date.toString())
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Instant {
        // Text that Instant.parse rejects, such as a local time without a zone, is rethrown as
        // JsonParseException so Gson reports it as a parse failure.
        try {
            return Instant.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        }
    }
}
