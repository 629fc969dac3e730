/*
 * Enumerates the kinds of place a widget suggestion can be; each constant's Jackson JSON name, its
 * value and its constant name are the same string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * User-facing semantic of a place suggestion.
 */


@Serializable
public enum class WidgetPlaceType(val value: kotlin.String) {

    @JsonProperty("HOME")
    HOME("HOME"),

    @JsonProperty("WORK")
    WORK("WORK"),

    @JsonProperty("FAVORITE")
    FAVORITE("FAVORITE"),

    @JsonProperty("HISTORY")
    HISTORY("HISTORY"),

    @JsonProperty("AIRPORT_POI")
    AIRPORT_POI("AIRPORT_POI"),

    @JsonProperty("RAILWAY_POI")
    RAILWAY_POI("RAILWAY_POI"),

    @JsonProperty("BUS_POI")
    BUS_POI("BUS_POI");

    /**
     * Returns the value string, so string interpolation and logging print the wire form used in
     * JSON.
     */
    override fun toString(): kotlin.String = value
}
