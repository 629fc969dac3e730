/*
 * Represents cash as a PaymentMethod carrying only the shared default flag, id and name, each
 * mapped to matching JSON keys.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required, and unlike Card it has no icon or status.
 */
@Serializable
public data class Cash(

    @JsonProperty("default")
    @SerialName(value = "default") override val default: kotlin.Boolean,

    @JsonProperty("id")
    @SerialName(value = "id") override val id: kotlin.String,

    @JsonProperty("name")
    @SerialName(value = "name") override val name: kotlin.String

) : PaymentMethod
