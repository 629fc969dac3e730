/*
 * Groups the data a ride feedback screen shows: who drove the finished ride and when, and how it
 * was priced and paid.
 */
package com.norbetra.android.pas_ride_feedback.model

import com.nornera.api.taxi.entity.PaymentDetails
import com.nornera.api.taxi.value.CouponClaim
import com.nornera.api.taxi.value.Money
import com.nornera.api.taxi.value.Payment
import com.nornera.api.taxi.value.RideBill

import java.util.Date

data class FeedbackScreenData(
    val rideData: RideData,
    val paymentData: PaymentData
) {
    data class RideData(
        val rideId: String,
        val profileImageUrl: String?,
        val driverName: String,
        val finishedAt: Date
    )

    /**
     * Only fixedPrice and payerType are required, and every other field may be null and defaults
     * to null.
     */
    data class PaymentData(
        val fixedPrice: Boolean,
        val rideBill: RideBill? = null,
        val paymentType: String? = null,
        val payerType: String,
        val payment: Payment? = null,
        val paymentDetails: PaymentDetails? = null,
        val estimatedPrice: Money? = null,
        val couponClaim: CouponClaim? = null
    )
}
