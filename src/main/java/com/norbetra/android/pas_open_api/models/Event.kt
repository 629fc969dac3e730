package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parameters is a flat string-to-string map and may be null.
 */
data class Event(

    /* Event type */
    @field:JsonProperty("type")
    val type: kotlin.String,

    /* Additional parameters for the event */
    @field:JsonProperty("parameters")
    val parameters: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
)
