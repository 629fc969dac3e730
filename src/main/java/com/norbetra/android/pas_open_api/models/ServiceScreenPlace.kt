/*
 * Holds one place shown on a service screen, with JSON keys taken from the companion constants.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * iconUrl and maxWidth may be omitted and default to null, while the other four properties are
 * required and non-nullable.
 */
data class ServiceScreenPlace(
    @field:JsonProperty(JSONPROPERTY_PLACE_TYPE) val placeType: PlaceType,
    @field:JsonProperty(JSONPROPERTY_POSITION) val position: Position,
    @field:JsonProperty(JSONPROPERTY_SUBTITLE) val subtitle: String,
    @field:JsonProperty(JSONPROPERTY_TITLE) val title: String,
    @field:JsonProperty(JSONPROPERTY_ICON_URL) val iconUrl: String? = null,
    @field:JsonProperty(JSONPROPERTY_MAX_WIDTH) val maxWidth: Int? = null
) {
    /**
     * The names must be const so the annotations above can use them, and each one equals its
     * property name.
     */
    companion object {
        const val JSONPROPERTY_PLACE_TYPE = "placeType"
        const val JSONPROPERTY_POSITION = "position"
        const val JSONPROPERTY_SUBTITLE = "subtitle"
        const val JSONPROPERTY_TITLE = "title"
        const val JSONPROPERTY_ICON_URL = "iconUrl"
        const val JSONPROPERTY_MAX_WIDTH = "maxWidth"
    }
}
