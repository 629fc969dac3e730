/*
 * Carries the app's state as a single optional enum, null when the JSON omits it.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasState(

    @field:JsonProperty("appState")
    val appState: AppState? = null
) {

    /**
     * JSON strings map to constants through each JsonProperty; with Jackson's defaults, a string
     * matching no constant fails deserialization.
     */
    enum class AppState(val value: kotlin.String) {

        @JsonProperty(value = "IDLE")
        IDLE("IDLE"),

        @JsonProperty(value = "BROADCAST")
        BROADCAST("BROADCAST"),

        @JsonProperty(value = "LEGACY_NORBETRA_BROADCAST")
        LEGACY_NORBETRA_BROADCAST("LEGACY_NORBETRA_BROADCAST"),

        @JsonProperty(value = "IN_RIDE")
        IN_RIDE("IN_RIDE"),

        @JsonProperty(value = "RATING")
        RATING("RATING");
    }

}
