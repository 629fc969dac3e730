/*
 * Pairs a themed icon with a text label, and both fields are required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization also needs a serializer for ThemedIcon to encode this class.
 */
@Serializable
data class InfoPoint(
    @get:JsonProperty(value = "icon", required = true) val icon: ThemedIcon,
    @get:JsonProperty(value = "label", required = true) val label: kotlin.String,
)
