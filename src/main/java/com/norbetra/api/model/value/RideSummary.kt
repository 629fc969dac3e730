/*
 * Pairs a ride's bill with taxameter details and the taxameter version string.
 */
package com.norbetra.api.model.value

data class RideSummary(
    val bill: RideBill,
    val taxameter: TaxameterInfo,
    val taxameterVersion: String
)
