/*
 * Builds the Jackson ObjectMapper used for JSON. It accepts unknown fields and unknown enum values
 * when reading, and it writes dates as text rather than numeric timestamps.
 */
package com.norbetra.android.core.di

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.kotlinModule
import com.norbetra.android.core.server.GsonISO8601DurationDeserializer
import com.norbetra.android.core.server.GsonISO8601DurationSerializer
import com.norbetra.android.core.server.GsonISO8601InstantDeserializer
import com.norbetra.android.core.server.GsonISO8601InstantSerializer
import kotlin.time.Duration
import kotlin.time.Instant

object JacksonFactory {

  fun create(): ObjectMapper =
    ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true)
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
      .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
      .setSerializationInclusion(JsonInclude.Include.NON_NULL)
      .registerModule(JavaTimeModule())
      .registerModule(
          kotlinModule()
              .addSerializer(Instant::class.java, GsonISO8601InstantSerializer())
              .addDeserializer(Instant::class.java, GsonISO8601InstantDeserializer())
              .addSerializer(Duration::class.java, GsonISO8601DurationSerializer())
              .addDeserializer(Duration::class.java, GsonISO8601DurationDeserializer())
      )
}
