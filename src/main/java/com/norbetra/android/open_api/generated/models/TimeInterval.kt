/*
 * Holds a span bounded by two kotlin.time.Instant values, from and to, both required; nothing here
 * checks their order.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class TimeInterval(
    @param:JsonProperty(value = "from", required = true)
    val from: Instant,
    @param:JsonProperty(value = "to", required = true)
    val to: Instant
)
