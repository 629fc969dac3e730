package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import kotlin.time.Duration

/**
 * Writes ISO-8601 text, such as "PT1H30M", which Duration.parse reads back.
 */
internal class GsonISO8601DurationSerializer : JsonSerializer<Duration>() {
    override fun serialize(value: Duration, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.toIsoString())
    }
}
