package com.nornera.app.norbetra.passenger.payer

import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PayersRepository.Payers
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerCardStatus
import com.norbetra.android.open_api.generated.models.PayerType
import com.norbetra.android.open_api.generated.models.PaymentType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class PayersRepositoryImpl @Inject constructor(
    private val selectedPayerStorage: SelectedPayerStorage,
    @MainCoroutineScope scope: CoroutineScope,
) : PayersRepository {

    private val _payers: MutableStateFlow<Payers?> = MutableStateFlow(null)

    override val payers: StateFlow<Payers?> = _payers.asStateFlow()

    /**
     * This stays null until the first updatePayers call. If the stored type has no matching payer,
     * for example a business that was removed, it falls back to personal and writes PERSONAL back
     * to storage. The storage then agrees with the emitted payer.
     */
    override val selectedPayer: StateFlow<Payer?> = combine(selectedPayerStorage.type, payers.filterNotNull()) { type, payers ->
        when (type) {
            PayerType.PERSONAL -> payers.personal
            PayerType.BUSINESS -> payers.business
            PayerType.CORPORATE -> payers.corporate
        } ?: payers.personal.also { selectedPayerStorage.update(PayerType.PERSONAL) }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    override val selectedProjectCode: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun updatePayers(payers: Payers) {
        _payers.value = payers
    }

    override fun selectPayer(payerType: PayerType) {
        selectedPayerStorage.update(payerType)
    }

    override fun findPayerById(payerId: String): Payer? = payers.value?.asList()?.firstOrNull { it.id == payerId }

    @Deprecated(message = "Load updated payers from B4F")
    override fun deactivateBusiness() {
        // The business payer is removed first, then the selection moves to personal so it never
        // points at a missing payer.
        _payers.value = _payers.value?.copy(business = null)
        selectPayer(PayerType.PERSONAL)
    }

    @Deprecated(message = "Load updated payers from B4F")
    override fun deleteCardForPayer(payerId: String) {
        val payers = _payers.value ?: return
        // Only Personal and Business carry a payment. Corporate and unknown ids are ignored.
        val payer = findPayerById(payerId) as? PaymentPayer ?: return

        _payers.value = when (payer) {
            is Payer.Personal -> payers.copy(personal = payer.copy(payment = payer.payment.removeCreditCard()))
            is Payer.Business -> payers.copy(business = payer.copy(payment = payer.payment.removeCreditCard()))
            else -> payers
        }
    }

    @Deprecated(message = "Load updated payers from B4F")
    override fun updateCardStatus(cardStatuses: List<PayerCardStatus>) {
        val payers = _payers.value ?: return

        _payers.value = cardStatuses.fold(payers) { payers, cardStatus ->
            val payer = findPayerById(cardStatus.payerId) as? PaymentPayer ?: return@fold payers

            when (payer) {
                is Payer.Personal -> payers.copy(personal = payer.copy(payment = payer.payment.updateCardStatus(cardStatus.status)))
                is Payer.Business -> payers.copy(business = payer.copy(payment = payer.payment.updateCardStatus(cardStatus.status)))
                else -> payers
            }
        }
    }

    /**
     * With the card gone, the payment type falls back to CASH.
     */
    private fun Payer.Payment.removeCreditCard() = copy(selectedType = PaymentType.CASH, creditCard = null)

    /**
     * A payment without a card is left unchanged.
     */
    private fun Payer.Payment.updateCardStatus(cardStatus: CardStatus) = copy(creditCard = creditCard?.copy(cardStatus = cardStatus))
}
