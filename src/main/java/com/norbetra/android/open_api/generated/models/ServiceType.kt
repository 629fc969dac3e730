/*
 * Enumerates four service types, and each keeps its wire string in value. Unlike ServiceBoxAction,
 * this enum has no JsonEnumDefaultValue constant.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class ServiceType(val value: String) {

    @JsonProperty(value = "TAXI") TAXI("TAXI"),
    @JsonProperty(value = "DELIVERY") DELIVERY("DELIVERY"),
    @JsonProperty(value = "OTHER") OTHER("OTHER"),
    @JsonProperty(value = "ELITE") ELITE("ELITE");

    override fun toString(): String {
        return value
    }
}
