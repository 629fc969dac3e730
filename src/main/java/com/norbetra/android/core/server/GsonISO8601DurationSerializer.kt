package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import kotlin.time.Duration

/**
 * Writes Duration.toString(), such as "1h 30m", not "PT1H30M"; Duration.parse reads it back.
 */
internal class GsonISO8601DurationSerializer : JsonSerializer<Duration>() {
    override fun serialize(value: Duration, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.toString())
    }
}
