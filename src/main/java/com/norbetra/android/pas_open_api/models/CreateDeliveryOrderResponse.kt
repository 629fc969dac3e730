/*
 * Reads the reply to a delivery order creation, each JSON field bound by name through Jackson.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Shipment id and shipment price may be absent, and then stay null.
 */
data class CreateDeliveryOrderResponse(
    @field:JsonProperty("initDigitalWalletPayment") val initDigitalWalletPayment: Boolean,
    @field:JsonProperty("orderId") val orderId: String,
    @field:JsonProperty("showConfirmationDialog") val showConfirmationDialog: Boolean,
    @field:JsonProperty("shipmentId") val shipmentId: String? = null,
    @field:JsonProperty("shipmentPrice") val shipmentPrice: Money? = null,
)
