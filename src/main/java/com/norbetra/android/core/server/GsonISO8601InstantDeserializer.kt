/*
 * Jackson deserializer that reads an ISO-8601 timestamp string into an Instant via Instant.parse.
 * Malformed text makes parse throw IllegalArgumentException.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

import kotlin.time.Instant

internal class GsonISO8601InstantDeserializer : JsonDeserializer<Instant>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Instant =
        Instant.parse(p.text)
}
