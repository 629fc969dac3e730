/*
 * Reports pre-order availability as a required Type, with an optional minimal distance in meters
 * that defaults to null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreOrderAvailability(

    @JsonProperty("type") val type: Type,

    @JsonProperty("minimalDistanceMeters") val minimalDistanceMeters: kotlin.Int? = null
) {

    /**
    * 
    * Values: AVAILABLE,NOT_AVAILABLE,NO_DESTINATION,SHORT_RIDE,UNSUPPORTED_DESTINATION
    */
    enum class Type(val value: String) {
        @JsonProperty("AVAILABLE") AVAILABLE("AVAILABLE"),
        @JsonProperty("NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE"),
        @JsonProperty("NO_DESTINATION") NO_DESTINATION("NO_DESTINATION"),
        @JsonProperty("SHORT_RIDE") SHORT_RIDE("SHORT_RIDE"),
        @JsonProperty("UNSUPPORTED_DESTINATION") UNSUPPORTED_DESTINATION("UNSUPPORTED_DESTINATION");
    }

}
