/*
 * Wraps one required NgLocation under the JSON key "location".
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NgGeometry(
    @field:JsonProperty("location") val location: NgLocation
)
