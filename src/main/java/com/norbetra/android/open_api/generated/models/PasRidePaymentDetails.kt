/*
 * Carries a ride's payment section, a title and payment list plus optional links, code, promo
 * dates and price, under keys shared by Jackson and kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both LocalDate fields are Contextual, so kotlinx.serialization needs a LocalDate serializer
 * registered in its module, or encoding fails.
 */
@Serializable
data class PasRidePaymentDetails(
    @JsonProperty("paymentSectionTitle")
    
    val paymentSectionTitle: String,
    @JsonProperty("payments")
    
    val payments: List<RidePayment>,
    @JsonProperty("confirmationOfTransportUrl")
    
    val confirmationOfTransportUrl: String? = null,
    @JsonProperty("projectCode")
    
    val projectCode: String? = null,
    @JsonProperty("promoCodeValidFrom")
    
    val promoCodeValidFrom: @Contextual LocalDate? = null,
    @JsonProperty("promoCodeValidTo")
    
    val promoCodeValidTo: @Contextual LocalDate? = null,
    @JsonProperty("receiptUrl")
    
    val receiptUrl: String? = null,
    @JsonProperty("ridePrice")
    
    val ridePrice: RidePriceInfo? = null
)
