/*
 * Holds one required ackCategory string, serialized under the same JSON property name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AckRequest (

    @field:JsonProperty("ackCategory")
    val ackCategory: String

)
