/*
 * One row in SafetyDialog.points, mapped by Jackson: a required ThemedIcon plus a text label.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

public data class SafetyPoint(
    @field:JsonProperty("icon")
    val icon: ThemedIcon,
    @field:JsonProperty("label")
    val label: String,
)
