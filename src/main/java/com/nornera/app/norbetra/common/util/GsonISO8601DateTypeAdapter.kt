/*
 * Converts java.util.Date to and from UTC ISO-8601 text for Gson. Reading accepts timestamps with
 * or without milliseconds, and writing uses the millisecond form. Both methods share the two
 * formatters, so each method is synchronized.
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonISO8601DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val dateFormatNoMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
             // The first attempt requires milliseconds. Text without them fails here and falls
             // through to the second format.
             dateFormat.parse(jsonElement.asString)!!
        } catch (e: ParseException) {
            try {
                dateFormatNoMillis.parse(jsonElement.asString)!!
            } catch (noMillisError: ParseException) {
                // When both formats fail, the exception from the first attempt is the one wrapped.
                throw JsonParseException(e)
            }
        }
    }

    @Synchronized
    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return try {
            JsonPrimitive(dateFormat.format(date))
        } catch (e: ParseException) {
            try {
                JsonPrimitive(dateFormatNoMillis.format(date))
            } catch (noMillisError: ParseException) {
                throw JsonParseException(e)
            }
        }
    }
}
