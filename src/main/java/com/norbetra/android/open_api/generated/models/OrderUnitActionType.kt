/*
 * Holds the actions an order unit can carry, each mapped to its wire string; no constant is a
 * Jackson default, so unlisted input has no fallback.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: CONTACT_ORDERER,CONTACT_SUPPORT,SHOW_RIDE_LIST
 */
@Serializable

enum class OrderUnitActionType(val value: kotlin.String)      {

    @JsonProperty(value = "CONTACT_ORDERER")
    CONTACT_ORDERER("CONTACT_ORDERER"),

    @JsonProperty(value = "CONTACT_SUPPORT")
    CONTACT_SUPPORT("CONTACT_SUPPORT"),

    @JsonProperty(value = "SHOW_RIDE_LIST")
    SHOW_RIDE_LIST("SHOW_RIDE_LIST");

    /**
     * Returns the wire string, so interpolating a constant gives the text Jackson writes.
     */
    override fun toString(): kotlin.String = value

}
