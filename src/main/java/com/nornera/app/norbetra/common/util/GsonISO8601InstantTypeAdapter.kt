/*
 * Gson adapter for java.time.Instant that uses the ISO-8601 UTC text written by Instant.toString
 * and read by Instant.parse. Text that fails to parse raises a JsonParseException wrapping the
 * parse error.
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
import java.time.Instant
import java.time.format.DateTimeParseException

class GsonISO8601InstantTypeAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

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
        return try {
            // Instant.parse reads the format that Instant.toString writes, so values written by
            // serialize round-trip down to the nanosecond.
            Instant.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        }
    }
}
