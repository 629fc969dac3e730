/*
 * Describes a tier with a description, icon URL, name and ServiceType, each marked required for
 * Jackson and, lacking defaults, required by kotlinx.serialization too.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TierInfo(
    @param:JsonProperty(value = "description", required = true)
    val description: String,
    @param:JsonProperty(value = "iconUrl", required = true)
    val iconUrl: String,
    @param:JsonProperty(value = "name", required = true)
    val name: String,
    @param:JsonProperty(value = "serviceType", required = true)
    val serviceType: ServiceType
)
