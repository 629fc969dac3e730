package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Numerical special requirement
 */
@Serializable
public data class NumericalSpecialRequest(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("value")
    val `value`: Int,
) : TypedSpecialRequest
