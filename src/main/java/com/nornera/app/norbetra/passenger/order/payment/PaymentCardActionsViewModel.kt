/*
 * Backs the card actions sheet by resolving a payer by ID, exposing its masked card number and
 * carrying out card removal. removeCard refuses with a toast while the app state is IN_RIDE.
 * Otherwise it asks the server to remove the card and then reloads the passenger state, whatever
 * the server answered. If that reload fails, the card is deleted from the local payers repository,
 * and the dismiss event fires once the chain completes. init must be called before removeCard.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornera.api.taxi.value.CreditCardDetail
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClientDeprecated
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.utils.creditCardNumberFormatted
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.open_api.generated.models.AppState
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PaymentCardActionsViewModel @Inject constructor(
    private val passenger: Passenger,
    private val passengerStateClient: PassengerStateClientDeprecated,
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService,
    private val payersRepository: PayersRepository,
    private val appStateRepository: PassengerStateRepository,
) : ViewModel() {

    /**
     * This is set only by init, so calling removeCard before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payerId: String

    private val _cardNumber = MutableLiveData<String>()
    private val _toast = LiveSingle<StringHolder>()
    private val _dismiss = LiveSingle<Unit>()

    val cardNumber: LiveData<String> by _cardNumber
    val toast: LiveData<StringHolder> by _toast
    val dismiss: LiveData<Unit> by _dismiss

    fun init(payerId: String) {
        this.payerId = payerId

        // The cast throws if the ID resolves to no payer or to a payer that is not a PaymentPayer.
        val payer = payersRepository.findPayerById(payerId) as PaymentPayer
        val card = payer.payment.creditCard
        // A payer without a card passes a null masked number on to the formatter.
        _cardNumber.value = creditCardNumberFormatted(card?.maskedNumber, true)
    }

    fun removeCard() {
        val state = appStateRepository.state.value
        // A null state, such as one not yet loaded, does not equal IN_RIDE, so removal goes ahead.
        if (state?.appState == AppState.IN_RIDE) {
            _toast.setValue(StringResource(R.string.personal_payer_card_remove_denied_info))
            return
        }

        userManagementApi
            .removeCreditCard(passenger.userId, payerId)
            .enqueue(
                serverCallbackService.getCallback(object :
                    ServerCallback<CreditCardDetail> {
                    override fun onSuccess(response: CreditCardDetail?) {
                        loadPasState()
                    }

                    // A failed removal takes the same path as a successful one: the state is
                    // reloaded and the sheet is dismissed in both cases.
                    override fun onFailure(t: Throwable) {
                        loadPasState()
                    }
                }, true)
            )
    }

    // Reloads the passenger state; if that fails, the card is dropped locally. Dismisses either way.
    private fun loadPasState() {
        // ignoreElement drops the loaded state because only completion or error matters here.
        // After the local delete, onErrorComplete turns an error into completion, so the
        // completion handler in subscribeBy dismisses on both branches.
        passengerStateClient.loadPassengerState(true)
            .ignoreElement()
            .doOnError { payersRepository.deleteCardForPayer(payerId) }
            .onErrorComplete()
            .subscribeBy { _dismiss.setValue(Unit) }
    }
}
