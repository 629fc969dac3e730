/*
 * Completion payload with an order string, a required taxameter and timestamp, plus optional
 * billing and payment parts.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.entity.PaymentDetails
import com.norbetra.api.model.entity.PaymentFailure
import com.norbetra.api.model.value.Payment
import com.norbetra.api.model.value.RideBill
import com.norbetra.api.model.value.TaxameterInfo
import java.time.Instant

data class RouteFinishedMsg(
    val order: String,
    val bill: RideBill? = null,
    val payment: Payment? = null,
    val taxameter: TaxameterInfo,
    val paymentDetails: PaymentDetails? = null,
    val paymentFailure: PaymentFailure? = null,
    val timestamp: Instant,
    val notification: Notification? = null
)
