/*
 * Reports a delivery-receive problem only when the selected payer uses an invalid payment type,
 * otherwise returns null.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.pas.feature.order.validation.DeliveryReceivedReason
import com.norbetra.android.pas.feature.order.validation.Validator

import javax.inject.Inject

class DeliveryReceiveValidator @Inject constructor(
	private val payersRepository: PayersRepository,
) : Validator {

	override fun validate(): DeliveryReceivedReason? {
		return when {
			isInvalidPaymentTypeUsed() -> DeliveryReceivedReason.InvalidPaymentType
			else -> null
		}
	}

	private fun isInvalidPaymentTypeUsed(): Boolean {
		// A selected payer must be present when validate runs, because a null value makes this
		// throw.
		val selectedPayer = payersRepository.selectedPayer.value!!
		return selectedPayer.isInvalidPaymentTypeUsed()
	}
}
