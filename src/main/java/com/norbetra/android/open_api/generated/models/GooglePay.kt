/*
 * Represents a Google Pay payment method, implementing PaymentMethod's default flag, id and name,
 * with all three fields required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class GooglePay (

    @JsonProperty("default")
    override val default: kotlin.Boolean,

    @JsonProperty("id")
    override val id: kotlin.String,

    @JsonProperty("name")
    override val name: kotlin.String,

) : PaymentMethod
