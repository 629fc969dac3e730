/*
 * Adds courier-specific checks that reject cash payment and block ordering when no further orders
 * of this kind remain.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.open_api.generated.models.Cash

import dev.zacsweers.metro.Inject

@Inject
class CourierValidator(
    private val payerProfilesRepository: PayerProfilesRepository,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) {
    /**
     * The payment check runs first, so when both fail only the payment error is reported.
     */
    fun validate(): OrderValidationError? {
        return when {
            isInvalidPaymentTypeUsed() -> OrderValidationError.DialogError.PaymentError.DeliveryInvalidPaymentType
            isOrderLimitExceeded() -> OrderValidationError.DialogError.OrderLimitExceeded
            else -> null
        }
    }

    private fun isInvalidPaymentTypeUsed(): Boolean {
        val paymentMethod = payerProfilesRepository.payerProfiles.value?.selectedMethod
        return paymentMethod is Cash
    }

    private fun isOrderLimitExceeded(): Boolean {
        // Only exactly zero blocks; unloaded upcoming rides give null, which is not equal to 0, so
        // the check passes.
        return upcomingRidesRepository.upcomingRides.value?.nonMainNonPreOrderOrdersRemaining == 0
    }
}
