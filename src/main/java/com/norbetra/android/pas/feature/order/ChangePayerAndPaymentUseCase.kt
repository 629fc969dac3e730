/*
 * Applies a payer id and an optional payment type to the repository's current selection. The payer
 * changes only when the id differs from the selected payer's id and matches one of the listed
 * payers. The payment type is then sent through the adapter, keyed by the given id, unless it is
 * null or equals the selected payer's type.
 */
package com.norbetra.android.pas.feature.order

import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.open_api.generated.models.PaymentType
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter

import javax.inject.Inject

class ChangePayerAndPaymentUseCase @Inject constructor(
    private val payersRepository: PayersRepository,
    private val payersRamlAdapter: PayersRamlAdapter,
) {
    operator fun invoke(payerId: String, paymentType: PaymentType?) {
        // change the payer
        if (payerId != payersRepository.selectedPayer.value?.id) {
            // Only the personal, business and corporate entries are searched; null entries are
            // skipped, and an unknown id leaves the selection unchanged.
            val newPayer = payersRepository.payers.value?.let { payers ->
                listOf(payers.personal, payers.business, payers.corporate)
                    .firstOrNull { it?.id == payerId }
            }
            if (newPayer != null) {
                payersRepository.selectPayer(payerType = newPayer.type)
            }
        }

        // change the payment type
        if (paymentType == null) return
        if (paymentType == payersRepository.selectedPayer.value?.paymentType) return
        payersRamlAdapter.changePaymentType(type = paymentType, payerId = payerId)
    }
}
