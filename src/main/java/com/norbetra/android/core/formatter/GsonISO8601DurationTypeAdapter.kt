package com.norbetra.android.core.formatter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.format.DateTimeParseException
import kotlin.jvm.Synchronized
import kotlin.time.Duration

class GsonISO8601DurationTypeAdapter() :
    JsonSerializer<Duration>, JsonDeserializer<Duration> {

    /**
     * Writes Kotlin's default form, not ISO: 90 seconds becomes "1m 30s".
     */
    @Synchronized
    override fun serialize(
        duration: Duration,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement = JsonPrimitive(duration.toString())

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Duration =
        try {
            // Duration.parse accepts both the default form written by serialize and ISO-8601 such
            // as "PT1M30S", so values round-trip. A non-primitive element makes asString throw.
            Duration.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }
}
