/*
 * Carries the taxameter price, invoice number and an integer passenger rating, all required.
 */
package com.norbetra.api.model.value

data class EndOfRideFinalizeParams(
    val taxameterPrice: Money,
    val invoiceNumber: String,
    val passengerRating: Int
)
