/*
 * Jackson model holding one optional ride UI flag, which defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

public data class RideUiFlags(
    @field:JsonProperty("waitingTipNew")
    val waitingTipNew: Boolean? = null,
)
