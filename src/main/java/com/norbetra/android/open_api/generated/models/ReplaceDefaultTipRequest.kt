/*
 * Request body for replacing the default tip; defaultTip may be left out or null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable


@Serializable

data class ReplaceDefaultTipRequest (

    @JsonProperty("defaultTip")
    val defaultTip: DefaultTip? = null

)
