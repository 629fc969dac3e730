/*
 * Describes one selectable special request with four required strings: id, name, description and
 * icon URL.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SpecialRequest(
    @field:JsonProperty(JSONPROPERTY_DESCRIPTION) val description: String,
    @field:JsonProperty(JSONPROPERTY_ICON_URL) val iconUrl: String,
    @field:JsonProperty(JSONPROPERTY_ID) val id: String,
    @field:JsonProperty(JSONPROPERTY_NAME) val name: String
) {
    /**
     * The constants are const so the field annotations above can use them as arguments.
     */
    companion object {
        const val JSONPROPERTY_DESCRIPTION = "description"
        const val JSONPROPERTY_ICON_URL = "iconUrl"
        const val JSONPROPERTY_ID = "id"
        const val JSONPROPERTY_NAME = "name"
    }
}
