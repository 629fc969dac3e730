/*
 * Defines the service-box actions, each read and written in JSON as its own name, with a fallback
 * constant.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ServiceBoxAction(val value: String) {

    /**
     * Jackson maps unrecognised strings to UNKNOWN only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue UNKNOWN("UNKNOWN"),
    @JsonProperty("TAXI_PREORDER") TAXI_PREORDER("TAXI_PREORDER"),
    @JsonProperty("TAXI_FOR_OTHER_PERSON") TAXI_FOR_OTHER_PERSON("TAXI_FOR_OTHER_PERSON"),
    @JsonProperty("TAXI_MULTIPLE_STOPS") TAXI_MULTIPLE_STOPS("TAXI_MULTIPLE_STOPS"),
    @JsonProperty("DELIVERY") DELIVERY("DELIVERY");

    override fun toString(): String {
        return value
    }

}
