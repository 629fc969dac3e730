package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("ENUM_ENTRY_NAME_CASE")
enum class PayerType(val value: kotlin.String){

    /**
     * Each JSON name equals its value string, so toString and serialized form give identical text.
     */
    @JsonProperty("PERSONAL") PERSONAL("PERSONAL"),
    @JsonProperty("BUSINESS") BUSINESS("BUSINESS"),
    @JsonProperty("CORPORATE") CORPORATE("CORPORATE"); 

    /**
    * Override [toString()] to return the serialized value instead of the enum variable name.
    */
    override fun toString(): kotlin.String = value
}
