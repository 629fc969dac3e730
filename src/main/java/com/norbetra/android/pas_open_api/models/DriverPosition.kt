package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data structure for a driver position
 */
data class DriverPosition (

    @JsonProperty("id")
    val id: String,

    @JsonProperty("position")
    val position: Position

)
