/*
 * Wraps a required NgAddress list and an optional count read from the "_total" key.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NgAddressCollection(
    @field:JsonProperty("items") val items: List<NgAddress>,

    @field:JsonProperty("_total") val total: Int? = null
)
