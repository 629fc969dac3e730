/*
 * Describes one point of a guided area: its id, name and Position, the ActionType kinds it serves,
 * a recommended flag and optional walking instructions that default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class GuidedAreaPoint (

    @JsonProperty("id")
    val id : String,

    @JsonProperty("kinds")
    val kinds : List<ActionType>,

    @JsonProperty("name")
    val name : String,

    @JsonProperty("position")
    val position : Position,

    @JsonProperty("recommended")
    val recommended : Boolean,

    @JsonProperty("walkingInstructions")
    val walkingInstructions : String? = null

)
