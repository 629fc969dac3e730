/*
 * Lists the order-now states a tier can report, each tied to the wire string that Jackson reads
 * and writes and that toString returns.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: UNKNOWN,AVAILABLE,NOT_AVAILABLE,HIDDEN
 */
@Serializable

enum class OrderNowAvailability(val value: kotlin.String)      {

    /**
     * Fallback for unrecognised input strings, used only when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN"),

    @JsonProperty(value = "AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @JsonProperty(value = "NOT_AVAILABLE")
    NOT_AVAILABLE("NOT_AVAILABLE"),

    @JsonProperty(value = "HIDDEN")
    HIDDEN("HIDDEN");

    override fun toString(): kotlin.String = value

}
