/*
 * Pairs a list of service-screen places with the integer validMeters.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ServiceScreenPlacesResponse(
    @field:JsonProperty(JSONPROPERTY_PLACES) val places: List<ServiceScreenPlace>,
    @field:JsonProperty(JSONPROPERTY_VALID_METERS) val validMeters: Int
) {
    /**
     * ServiceScreenPlacesResponseV2 reuses these constants, so renaming one changes both JSON
     * formats.
     */
    companion object {
        const val JSONPROPERTY_PLACES = "places"
        const val JSONPROPERTY_VALID_METERS = "validMeters"
    }
}
