/*
 * Bundles ride price, taxameter info and a taxameter version string, all non-null.
 */
package com.norbetra.api.model.value

data class EndOfRideParams(
    val ridePrice: Money,
    val taxameter: TaxameterInfo,
    val taxameterVersion: String
)
