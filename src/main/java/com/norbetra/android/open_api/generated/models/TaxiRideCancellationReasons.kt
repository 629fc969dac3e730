/*
 * Bundles a cancellation title, a disclaimer and a list of reasons into one value.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires all three keys, because none of the fields has a default.
 */
@Serializable
public data class TaxiRideCancellationReasons(
    @JsonProperty("disclaimer")
    val disclaimer: String,
    @JsonProperty("reasons")
    val reasons: List<TaxiRideCancellationReason>,
    @JsonProperty("title")
    val title: String,
) {
}
