/*
 * Holds ride UI flags; the single waitingTipNew flag is nullable and defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RideUiFlags (

    @JsonProperty("waitingTipNew")
    val waitingTipNew: Boolean? = null

)
