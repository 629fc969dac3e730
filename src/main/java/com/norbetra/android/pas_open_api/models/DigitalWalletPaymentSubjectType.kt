/*
 * Enumerates payment subject types; each constant's value string matches both its name and its
 * Jackson JSON name, so serialized text and value agree.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * Values: TAXI_ORDER,TAXI_RATING_TIP,TAXI_IN_RIDE_TIP,TAXI_CHANGE_ROUTE,TAXI_PRE_ORDER,COURIER_ORDER
 */
enum class DigitalWalletPaymentSubjectType(val value: kotlin.String) {

    /**
     * Any new constant needs matching annotation and value strings to keep this agreement.
     */
    @JsonProperty(value = "TAXI_ORDER")
    TAXI_ORDER("TAXI_ORDER"),

    @JsonProperty(value = "TAXI_RATING_TIP")
    TAXI_RATING_TIP("TAXI_RATING_TIP"),

    @JsonProperty(value = "TAXI_IN_RIDE_TIP")
    TAXI_IN_RIDE_TIP("TAXI_IN_RIDE_TIP"),

    @JsonProperty(value = "TAXI_CHANGE_ROUTE")
    TAXI_CHANGE_ROUTE("TAXI_CHANGE_ROUTE"),

    @JsonProperty(value = "TAXI_PRE_ORDER")
    TAXI_PRE_ORDER("TAXI_PRE_ORDER"),

    @JsonProperty(value = "COURIER_ORDER")
    COURIER_ORDER("COURIER_ORDER");

    /**
     * Returns the value string, so string templates produce the same text Jackson writes.
     */
    override fun toString(): String = value
}
