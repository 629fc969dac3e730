package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * OrderingHint
 */
@Serializable

data class OrderingHint (

    @get:JsonProperty("actionTitle")
    val actionTitle: kotlin.String,

    @get:JsonProperty("message")
    val message: kotlin.String,

    @get:JsonProperty("title")
    val title: kotlin.String,

    @get:JsonProperty("type")
    val type: kotlin.String,

    @get:JsonProperty("typedSpecialRequest")
    val typedSpecialRequest: TypedSpecialRequest

)
