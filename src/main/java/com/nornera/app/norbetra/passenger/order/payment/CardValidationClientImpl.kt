/*
 * Keeps a cached list of per-payer card statuses in step with the selected payer type. Each change
 * of the selected payer's type calls check, which fetches fresh statuses from the payer API,
 * stores them, passes them to the payers repository and signals listeners through bus. getStatus
 * reads only the cached list, so it returns UNKNOWN until a check has finished.
 */
package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerControllerApi
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerCardStatus
import com.norbetra.android.open_api.generated.models.PayerType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@SingleIn(PassengerGraphScope::class)
class CardValidationClientImpl @Inject constructor(
    private val api: PayerControllerApi,
    private val processor: ApiProcessor,
    @MainCoroutineScope private val scope: CoroutineScope,
    private val payersRepository: PayersRepository,
) : CardValidationClient {

    private var listenPayerChangesJob: Job? = null
    private var validateCardJob: Job? = null

    var cardStatuses: List<PayerCardStatus> = emptyList()
        private set

    /**
     * The one spare buffer slot lets tryEmit in check succeed without suspending; the Unit carries
     * no data, so subscribers read cardStatuses or getStatus afterwards.
     */
    private val _bus = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val bus = _bus.asSharedFlow()

    override fun startListenToPayerChanges() {
        listenPayerChangesJob?.cancel()
        listenPayerChangesJob = scope.launch {
            // Re-validate cards whenever the selected payer type changes
            payersRepository.selectedPayer
                .map { it?.type }
                .distinctUntilChanged()
                .collect {
                    // A null payer maps to a null type, and switching between two payers of the
                    // same type starts no new check because of distinctUntilChanged.
                    check(it)
                }
        }
    }

    override fun check(payerType: PayerType?) {
        // Cancelling the running validation means only the latest request can overwrite
        // cardStatuses.
        validateCardJob?.cancel()
        validateCardJob = processor.launch(
            scope = scope,
        ) {
            cardStatuses = api.validateCards(payerType).items
            payersRepository.updateCardStatus(cardStatuses)
            _bus.tryEmit(Unit)
        }
    }

    override fun getStatus(payerId: String): CardStatus {
        return cardStatuses
            .firstOrNull { it.payerId == payerId }
            ?.status
            ?: CardStatus.UNKNOWN
    }
}
