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
     * Writes ISO-8601 text: 90 seconds becomes "PT1M30S".
     */
    @Synchronized
    override fun serialize(
        duration: Duration,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement = JsonPrimitive(duration.toIsoString())

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Duration =
        try {
            // Duration.parse accepts both ISO-8601 such as "PT1M30S", written by serialize, and the
            // default form, so values round-trip. A non-primitive element makes asString throw.
            Duration.parse(jsonElement.asString)
        } catch (e: DateTimeParseException) {
            throw JsonParseException(e)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }
}
