/*
 * Carries the single code string sent to verify a delivery.
 */
package com.norbetra.api.model.value

data class DeliveryVerificationRequest(
    val code: String
)
