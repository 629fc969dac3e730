/*
 * Converts java.util.Date to and from ISO-8601 UTC strings for Gson. Writing uses the millisecond
 * pattern. Reading tries the millisecond pattern first and then the one without milliseconds, so
 * both forms are accepted.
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.Synchronized

class GsonISO8601DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        // In the pattern, 'Z' is a quoted literal, not a zone field, so this UTC setting alone
        // decides the zone of the text written and of the dates parsed.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val dateFormatNoMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement =
        try {
            JsonPrimitive(dateFormat.format(date))
        } catch (e: ParseException) {
            try {
                JsonPrimitive(dateFormatNoMillis.format(date))
            } catch (e2: ParseException) {
                throw JsonParseException(e)
            }
        }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date =
        try {
            dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            try {
                // Text such as "…T10:15:30Z" fails the first pattern and parses here. If this
                // parse fails too, the thrown JsonParseException wraps the first exception, the
                // one from the millisecond pattern.
                dateFormatNoMillis.parse(jsonElement.asString)
            } catch (e2: ParseException) {
                throw JsonParseException(e)
            }
        }
}
