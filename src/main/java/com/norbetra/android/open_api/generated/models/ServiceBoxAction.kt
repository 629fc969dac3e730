/*
 * Lists the actions a service box can carry, and each constant keeps its wire string in value.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class ServiceBoxAction(val value: String) {

    /**
     * Jackson falls back to this constant for unrecognized strings only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue UNKNOWN("UNKNOWN"),
    @JsonProperty(value = "TAXI_PREORDER") TAXI_PREORDER("TAXI_PREORDER"),
    @JsonProperty(value = "TAXI_FOR_OTHER_PERSON") TAXI_FOR_OTHER_PERSON("TAXI_FOR_OTHER_PERSON"),
    @JsonProperty(value = "TAXI_MULTIPLE_STOPS") TAXI_MULTIPLE_STOPS("TAXI_MULTIPLE_STOPS"),
    @JsonProperty(value = "DELIVERY") DELIVERY("DELIVERY"),
    @JsonProperty(value = "TAXI_TIER") TAXI_TIER("TAXI_TIER"),
    @JsonProperty(value = "SERVICE") SERVICE("SERVICE");

    /**
     * Returns the wire string instead of relying on the default enum name.
     */
    override fun toString(): String {
        return value
    }
}
