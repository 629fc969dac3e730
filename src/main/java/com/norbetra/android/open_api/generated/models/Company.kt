package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Represents a company payment method.
 */
@Serializable
data class Company(
    @JsonProperty("default")
    override val default: Boolean,

    @JsonProperty("id")
    override val id: String,

    @JsonProperty("name")
    override val name: String,

    @JsonProperty("paymentEnabled")
    val paymentEnabled: Boolean,

    @JsonProperty("remainingLimit")
    val remainingLimit: Money? = null,
) : PaymentMethod
