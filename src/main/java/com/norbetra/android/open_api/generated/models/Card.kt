/*
 * Represents a card payment method: it implements PaymentMethod's default flag, id and name, and
 * adds an icon, issuer, number suffix and CardStatus, all mapped to matching JSON keys.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three override fields let code that handles any PaymentMethod read them from a Card; every
 * field here, shared or card-specific, has no default, so each key must be present when decoding.
 */
@Serializable
public data class Card(

    @JsonProperty("default")
    @SerialName(value = "default") override val default: kotlin.Boolean,

    @JsonProperty("id")
    @SerialName(value = "id") override val id: kotlin.String,

    @JsonProperty("name")
    @SerialName(value = "name") override val name: kotlin.String,

    @JsonProperty("icon")
    @SerialName(value = "icon") val icon: ThemedIcon,

    @JsonProperty("issuerName")
    @SerialName(value = "issuerName") val issuerName: kotlin.String,

    @JsonProperty("numberSuffix")
    @SerialName(value = "numberSuffix") val numberSuffix: kotlin.String,

    @JsonProperty("status")
    @SerialName(value = "status") val status: CardStatus

) : PaymentMethod
