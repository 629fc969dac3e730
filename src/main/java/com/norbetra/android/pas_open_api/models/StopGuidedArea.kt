/*
 * Links a GuidedArea to a stop through the integer stopIndex, and nothing here checks that index's
 * range.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class StopGuidedArea(
    @field:JsonProperty(JSONPROPERTY_AREA) val area: GuidedArea,
    @field:JsonProperty(JSONPROPERTY_STOP_INDEX) val stopIndex: Int
) {

    companion object {
        const val JSONPROPERTY_AREA = "area"
        const val JSONPROPERTY_STOP_INDEX = "stopIndex"
    }

}
