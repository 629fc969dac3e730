/*
 * Carries one optional flag whose null default stays distinct from an explicit false.
 */
package com.norbetra.api.model.value

data class TaxiRideParams(
    val acceptsCreditCards: Boolean? = null
)
