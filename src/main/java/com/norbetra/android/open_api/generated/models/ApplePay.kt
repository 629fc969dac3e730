/*
 * Models a wallet payment method as a PaymentMethod, overriding its default flag, id and name
 * properties.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class ApplePay (

    @JsonProperty("default")
    override val default: kotlin.Boolean,

    @JsonProperty("id")
    override val id: kotlin.String,

    @JsonProperty("name")
    override val name: kotlin.String

) : PaymentMethod
