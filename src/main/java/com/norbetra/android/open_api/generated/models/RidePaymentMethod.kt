/*
 * Holds a payment method's icon and name as a JSON model, and each key has the same name under
 * kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
public data class RidePaymentMethod(
    @field:JsonProperty("icon")
    @SerialName("icon") public val icon: ThemedIcon,
    @field:JsonProperty("name")
    @SerialName("name") public val name: String,
)
