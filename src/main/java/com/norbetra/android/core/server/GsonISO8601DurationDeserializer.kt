/*
 * Jackson deserializer that turns a JSON string into a Duration using Duration.parse, which
 * accepts ISO-8601 text and throws on invalid input.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

import kotlin.time.Duration

internal class GsonISO8601DurationDeserializer : JsonDeserializer<Duration>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Duration =
        Duration.parse(p.text)
}
