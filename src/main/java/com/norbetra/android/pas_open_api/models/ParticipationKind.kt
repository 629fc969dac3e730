/*
 * Enumerates taxi and delivery participation kinds, each carrying the string that Jackson reads
 * and writes for it.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class ParticipationKind(val value: String) {
    @JsonProperty("TAXI_ORDERER") TAXI_ORDERER("TAXI_ORDERER"),
    @JsonProperty("TAXI_PASSENGER") TAXI_PASSENGER("TAXI_PASSENGER"),
    @JsonProperty("DELIVERY_ORDERER") DELIVERY_ORDERER("DELIVERY_ORDERER"),
    @JsonProperty("DELIVERY_SENDER") DELIVERY_SENDER("DELIVERY_SENDER"),
    @JsonProperty("DELIVERY_RECIPIENT") DELIVERY_RECIPIENT("DELIVERY_RECIPIENT");

    /**
     * Returns the stored value instead of the constant name, though the two match for every
     * constant here.
     */
    override fun toString(): String = value
}
