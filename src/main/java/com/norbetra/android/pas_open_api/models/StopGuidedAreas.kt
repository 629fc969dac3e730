/*
 * Wraps a list of StopGuidedArea entries under the single JSON key areas.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StopGuidedAreas(
    @field:JsonProperty(JSONPROPERTY_AREAS) val areas: List<StopGuidedArea>
) {
    companion object {
        const val JSONPROPERTY_AREAS = "areas"
    }
}
