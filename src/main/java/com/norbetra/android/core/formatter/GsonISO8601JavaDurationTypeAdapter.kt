/*
 * Converts java.time.Duration to and from its ISO-8601 text, such as PT1H30M, for Gson once it is
 * registered as a type adapter. serialize writes Duration.toString and deserialize passes the
 * element's string to Duration.parse, so the output reads back unchanged.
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
import java.time.Duration
import java.time.format.DateTimeParseException

/**
 * Allows to parse and emit String in ISO8601 format to and from Duration objects.
 */
class GsonISO8601JavaDurationTypeAdapter : JsonSerializer<Duration>,
    JsonDeserializer<Duration> {
    @Synchronized
    override fun serialize(
        duration: Duration,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(duration.toString())
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Duration {
        // Text such as "90 minutes" makes Duration.parse throw, and wrapping that as
        // JsonParseException lets Gson report it as a JSON error.
        try {
            return Duration.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        }
    }
}
