/*
 * One entry of a safety dialog's point list, pairing a required ThemedIcon with a label.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class SafetyPoint (

    @JsonProperty("icon")
    val icon: ThemedIcon,
    @JsonProperty("label")
    val label: String

)
