/*
 * Reports a payment result; tid and errorMessage default to null when omitted.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class GpPaymentInfo(
    val success: Boolean,
    val paymentReference: String,
    val date: Instant,
    val tid: String? = null,
    val errorMessage: String? = null
)
