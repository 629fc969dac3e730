package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @param typedSpecialRequests List of special requests for the ride.
 * @param fallbackPaymentMethodId Payment method unique ID to use as a fallback payment method if the first attempt is rejected.
 * @param flightNumber Flight number for airport rides.
 * @param noteForDriver Free-text note for the driver.
 * @param orderUuid Client generated unique order ID.
 * @param otherPersonOrder Details of the passenger for whom this ride is being ordered (order for someone else).
 * @param payerProfileId `ProfileId` to override payer profile.
 * @param paymentMethodId Payment method unique ID to use.
 * @param priceToken Price indication token for this ride.
 * @param projectCode Project code to be included in ride data.
 * @param requestedPickupAt Requested pickup timestamp.
 * @param stops Stops along the route for the ride.
 * @param tierId ID of tier to order.
 */
@Serializable
data class CreateTaxiOrderRequest (
    /* List of special requests for the ride. */

    @field:JsonProperty("typedSpecialRequests") val typedSpecialRequests: kotlin.collections.List<TypedSpecialRequest>,

    /* Payment method unique ID to use as a fallback payment method if the first attempt is rejected. */

    @field:JsonProperty("fallbackPaymentMethodId") val fallbackPaymentMethodId: kotlin.String? = null,

    /* Flight number for airport rides. */

    @field:JsonProperty("flightNumber") val flightNumber: kotlin.String? = null,

    /* Free-text note for the driver. */

    @field:JsonProperty("noteForDriver") val noteForDriver: kotlin.String? = null,

    /* Client generated unique order ID. */

    @field:JsonProperty("orderUuid") val orderUuid: kotlin.String? = null,

    /* Details of the passenger for whom this ride is being ordered (order for someone else). */

    @field:JsonProperty("otherPersonOrder") val otherPersonOrder: AnonymousPassenger? = null,

    /* `ProfileId` to override payer profile. */

    @field:JsonProperty("payerProfileId") val payerProfileId: kotlin.String? = null,

    /* Payment method unique ID to use. */

    @field:JsonProperty("paymentMethodId") val paymentMethodId: kotlin.String? = null,

    /* Price indication token for this ride. */

    @field:JsonProperty("priceToken") val priceToken: kotlin.String? = null,

    /* Project code to be included in ride data. */

    @field:JsonProperty("projectCode") val projectCode: kotlin.String? = null,

    /* Requested pickup timestamp. */

    @Contextual @field:JsonProperty("requestedPickupAt") val requestedPickupAt: Instant? = null,

    /* Stops along the route for the ride. */

    @field:JsonProperty("stops") val stops: kotlin.collections.List<StopDefinition>? = null,

    /* ID of tier to order. */

    @field:JsonProperty("tierId") val tierId: kotlin.String? = null,

    @field:JsonProperty("type") val type: TaxiOrderType? = null

) {
}
