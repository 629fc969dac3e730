/*
 * Jackson serializer that writes an Instant as its toString text, an ISO-8601 UTC timestamp that
 * Instant.parse and the matching deserializer read back.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import kotlin.time.Instant

internal class GsonISO8601InstantSerializer : JsonSerializer<Instant>() {
    override fun serialize(value: Instant, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.toString())
    }
}
