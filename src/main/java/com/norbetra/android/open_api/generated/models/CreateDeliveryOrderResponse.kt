/*
 * Response to order creation: two required flags, the order id, and an optional shipment id and
 * price.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Neither boolean has a default, so under kotlinx.serialization a response missing either one
 * fails to decode instead of reading as false.
 */
@Serializable
public data class CreateDeliveryOrderResponse(
    @field:JsonProperty("initDigitalWalletPayment")
    public val initDigitalWalletPayment: Boolean,
    @field:JsonProperty("orderId")
    public val orderId: String,
    @field:JsonProperty("showConfirmationDialog")
    public val showConfirmationDialog: Boolean,
    @field:JsonProperty("shipmentId")
    public val shipmentId: String? = null,
    @field:JsonProperty("shipmentPrice")
    public val shipmentPrice: Money? = null,
)
