/*
 * Names the kinds of promo strip; toString returns the string sent on the wire, so a value prints
 * as the server writes it.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: UNKNOWN,SAFETY
 */
@Serializable
enum class PromoStripType(val value: kotlin.String) {

    /**
     * Jackson reads unknown strings as UNKNOWN only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN"),

    @JsonProperty(value = "SAFETY")
    SAFETY("SAFETY");

    override fun toString(): kotlin.String = value
}
