/*
 * Lists the kinds of place a suggestion can carry, each with a string value equal to its constant
 * name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: HOME,WORK,FAVORITE,HISTORY,POI,CHOOSE_ON_MAP,SEARCH_RESULT
 */
@Serializable
public enum class PlaceType(public val value: kotlin.String) {

    @JsonProperty("HOME") HOME("HOME"),
    @JsonProperty("WORK") WORK("WORK"),
    @JsonProperty("FAVORITE") FAVORITE("FAVORITE"),
    @JsonProperty("HISTORY") HISTORY("HISTORY"),
    @JsonProperty("POI") POI("POI"),
    @JsonProperty("CHOOSE_ON_MAP") CHOOSE_ON_MAP("CHOOSE_ON_MAP"),
    @JsonProperty("SEARCH_RESULT") SEARCH_RESULT("SEARCH_RESULT");

    /**
     * Returning value means string templates print the same string that Jackson writes for the
     * constant.
     */
    public override fun toString(): kotlin.String = value
}
