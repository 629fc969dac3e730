/*
 * Gson adapter that writes Dates as UTC ISO-8601 text with milliseconds and reads them back with
 * or without milliseconds. Both formatters are shared fields and are used only inside the
 * synchronized methods, because SimpleDateFormat keeps mutable parsing state.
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonISO8601DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Example: the Date at epoch 0 formats as 1970-01-01T00:00:00.000Z. The Z is a literal, so
     * input with an offset such as +01:00 does not match.
     */
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Fallback pattern for input without milliseconds, such as 1970-01-01T00:00:00Z.
     */
    private val dateFormatNoMillis =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }


    /**
     * Synchronized so that concurrent Gson calls never share a formatter at the same time.
     */
    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return try {
            JsonPrimitive(dateFormat.format(date))
        } catch (e: ParseException) {
            try {
                JsonPrimitive(dateFormatNoMillis.format(date))
            } catch (e1: ParseException) {
                throw JsonParseException(e)
            }
        }
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date =
        try {
            // Tries the millisecond form first, then the form without milliseconds; if both fail,
            // the first ParseException is wrapped in a JsonParseException.
            dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            try {
                dateFormatNoMillis.parse(jsonElement.asString)
            } catch (e1: ParseException) {
                throw JsonParseException(e)
            }

        }
}
