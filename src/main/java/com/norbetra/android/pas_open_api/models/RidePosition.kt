/*
 * Holds three required strings that describe a ride point, each bound to the JSON key of the same
 * name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePosition(

    @field:JsonProperty("address")
     val address: String,

    @field:JsonProperty("listTitle")
     val listTitle: String,

    @field:JsonProperty("title")
     val title: String

)
