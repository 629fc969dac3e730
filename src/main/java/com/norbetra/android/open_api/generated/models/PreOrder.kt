/*
 * Pairs an allowed flag with an optional PreOrderConfig, which defaults to null and may be left
 * out of input.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable

public data class PreOrder(

    @JsonProperty("allowed") public val allowed: kotlin.Boolean,

    @JsonProperty("config") public val config: PreOrderConfig? = null

)
