/*
 * Lists three tip amount kinds: fixed, percent and custom. Each constant's wire string equals its
 * name, and toString returns that string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class TipAmountType(val value: String) {
    @JsonProperty(value = "FIXED") FIXED("FIXED"),
    @JsonProperty(value = "PERCENT") PERCENT("PERCENT"),
    @JsonProperty(value = "CUSTOM") CUSTOM("CUSTOM");

    override fun toString(): String = value
}
