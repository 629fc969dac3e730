/*
 * Defines one stop by its position and an optional ActionType.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type defaults to null when the caller omits it.
 */
data class StopDefinition (
    @field:JsonProperty(JSONPROPERTY_POSITION) val position: Position,
    @field:JsonProperty(JSONPROPERTY_TYPE) val type: ActionType? = null
) {

    companion object {
        const val JSONPROPERTY_POSITION = "position"
        const val JSONPROPERTY_TYPE = "type"
    }

}
