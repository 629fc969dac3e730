/*
 * Tells how a user takes part in an order: orderer or passenger in a taxi, or orderer, sender or
 * recipient in a delivery. Jackson maps each constant to its wire string, which toString returns;
 * unlisted strings have no default constant.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: TAXI_ORDERER,TAXI_PASSENGER,DELIVERY_ORDERER,DELIVERY_SENDER,DELIVERY_RECIPIENT
 */
@Serializable

enum class ParticipationKind(val value: kotlin.String)      {

    @JsonProperty(value = "TAXI_ORDERER")
    TAXI_ORDERER("TAXI_ORDERER"),

    @JsonProperty(value = "TAXI_PASSENGER")
    TAXI_PASSENGER("TAXI_PASSENGER"),

    @JsonProperty(value = "DELIVERY_ORDERER")
    DELIVERY_ORDERER("DELIVERY_ORDERER"),

    @JsonProperty(value = "DELIVERY_SENDER")
    DELIVERY_SENDER("DELIVERY_SENDER"),

    @JsonProperty(value = "DELIVERY_RECIPIENT")
    DELIVERY_RECIPIENT("DELIVERY_RECIPIENT");

    override fun toString(): kotlin.String = value

}
