/*
 * Converts Instant values to and from JSON strings in ISO 8601 form, so Gson stores a point in
 * time as a single readable timestamp.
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
import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * GSON type adapter for <code>java.time.Instant</code>.
 *
 * Supports date and time formats defined by: [Instant.parse] (ISO 8601 Format)
 */
class GsonISO8601InstantTypeAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    @Synchronized
    override fun serialize(date: Instant?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        // Instant.toString yields UTC text. For example, epoch second 0 becomes
        // 1970-01-01T00:00:00Z.
        return JsonPrimitive(date.toString())
    }

    @Synchronized
    @Suppress("RethrowCaughtException")
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Instant {
        return try {
            Instant.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            // Text that Instant.parse rejects is rethrown as JsonParseException, keeping the
            // original error as its cause.
            throw JsonParseException(e)
        }
    }
}
