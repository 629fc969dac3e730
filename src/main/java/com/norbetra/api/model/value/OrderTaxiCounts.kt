/*
 * Three required integer tallies for an order; the type applies no range checks.
 */
package com.norbetra.api.model.value

data class OrderTaxiCounts(
    val broadcast: Int,
    val inquiryAck: Int,
    val declined: Int,
)
