/*
 * Request body for creating a delivery order. It carries pickup and destination stops, an order
 * UUID, the payer profile and payment method, and a price token. It can also carry a fallback
 * payment method, project code, service type and tier.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * The six required properties come first and the four nullable ones default to null, so callers
 * can leave them out by name. With the default Json configuration, kotlinx.serialization does not
 * encode those default nulls.
 */
@Serializable
public data class CreateDeliveryOrderRequest(
    @field:JsonProperty("destination")
    public val destination: DeliveryOrderStop,
    @field:JsonProperty("orderUuid")
    public val orderUuid: String,
    @field:JsonProperty("payerProfileId")
    public val payerProfileId: String,
    @field:JsonProperty("paymentMethodId")
    public val paymentMethodId: String,
    @field:JsonProperty("pickup")
    public val pickup: DeliveryOrderStop,
    @field:JsonProperty("priceToken")
    public val priceToken: String,
    @field:JsonProperty("fallbackPaymentMethodId")
    public val fallbackPaymentMethodId: String? = null,
    @field:JsonProperty("projectCode")
    public val projectCode: String? = null,
    @field:JsonProperty("serviceType")
    public val serviceType: DeliveryServiceType? = null,
    @field:JsonProperty("tierId")
    public val tierId: String? = null,
)
