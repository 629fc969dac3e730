/*
 * Builds the payment row and the credit-balance notice for the passenger order overview, and
 * exposes them as LiveData. Both are worked out from the selected payer in AndPassengerState:
 * updatePayment fills the payment row, and updateCreditBalanceInfo sets the credit notice and may
 * switch the payment type. They are recomputed on three triggers: a PayersUpdatedEvent on the Otto
 * bus, each emission of the card validation flow, and the end of a credit-balance load.
 * Registering on the bus in init must be matched by unregistering in onCleared.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nornera.api.taxi.value.Payer
import com.nornera.app.norbetra.common.util.IGNORE
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.event.PayersUpdatedEvent
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.CreditBalanceClient
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.nornera.app.norbetra.passenger.server.appinit.creditCardIconId
import com.nornera.app.norbetra.passenger.server.appinit.creditCardNumberFormatted
import com.norbetra.android.open_api.generated.models.CardStatus

/**
 * Receives every collaborator through injection. The view model keeps no payment state of its own
 * beyond the two LiveData outputs and the pending credit-balance subscription.
 */
class PayerAndPaymentViewModel @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val orderingParams: OrderingParams,
    private val creditBalanceClient: CreditBalanceClient,
    private val moneyFormatter: MoneyFormatter,
    private val paymentTypeChanger: PaymentTypeChanger,
    private val bus: Bus,
    private val cardValidationClient: CardValidationClient
) : ViewModel() {

    /**
     * Held only so that onCleared can cancel a credit-balance load that is still running.
     */
    private var creditBalanceDisposable: Disposable? = null

    private val _paymentItemState: MutableLiveData<PaymentItemState> = MutableLiveData()
    val paymentItemState: LiveData<PaymentItemState> = _paymentItemState

    private val _creditBalanceData: MutableLiveData<CreditBalanceData> = MutableLiveData()
    val creditBalanceData: LiveData<CreditBalanceData> = _creditBalanceData

    /**
     * If the balance must be fetched first, the UI shows Loading until the fetch completes.
     * Otherwise the state is computed at once.
     */
    init {
        bus.register(this)
        if (shouldLoadCreditBalance()) {
            loadCreditsBalance()
        } else {
            updatePaymentAndCredit()
        }
        // The collector is bound to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            cardValidationClient.bus.collect {
                updatePaymentAndCredit()
            }
        }
    }

    /**
     * Does nothing while no payer is selected, so the LiveData keep their previous values.
     */
    fun updatePaymentAndCredit() {
        val selectedPayer = andPassengerState.selectedPayer ?: return
        updatePayment(selectedPayer)
        updateCreditBalanceInfo(selectedPayer)
    }

    private fun updatePayment(activePayer: Payer) {
        val payerData = getPayerData(activePayer)
        var paymentData = when (activePayer.type) {
            "CORPORATE" -> getCorporatePaymentData(activePayer)
            else -> getPersonalOrBusinessPaymentData(activePayer)
        }

        // When a payer label exists, it becomes the title and the payment text moves to the
        // subtitle, keeping its colour. Example: with two payers, personal paying cash, the title
        // is "Personal" and the subtitle is "Cash". Loading is never relabelled.
        paymentData = if (payerData != null && paymentData is PaymentItemState.Data) {
            paymentData.copy(
                title = payerData,
                subtitle = paymentData.title,
                subtitleColorId = paymentData.titleColorId,
                titleColorId = null
            )
        } else {
            paymentData
        }

        _paymentItemState.value = paymentData
    }

    private fun getPayerData(activePayer: Payer): StringHolder? {
        // With a missing payer list or fewer than two payers there is nothing to choose between,
        // so no label is shown.
        if ((andPassengerState.payers?.size ?: return null) < 2) return null
        if (activePayer.type == "PERSONAL") return StringResource(R.string.personal)

        // A pending payer takes precedence over the stored business or corporate one.
        val businessOrCorporatePayer =
            andPassengerState.pendingPayer ?: andPassengerState.businessOrCorporatePayer
            ?: return null

        return when {
            businessOrCorporatePayer.type == "CORPORATE" -> SimpleString(businessOrCorporatePayer.business.company.displayName)
            "BUSINESS" == businessOrCorporatePayer.type -> StringResource(R.string.business)
            else -> null
        }
    }

    private fun getCorporatePaymentData(activePayer: Payer): PaymentItemState {
        val projectCodeMode = activePayer.projectCodeMode

        return when {
            projectCodeMode == "REQUIRED" || projectCodeMode == "OPTIONAL" -> {
                // If a code is assigned but orderingParams.projectCode is null, the title is null
                // and only the icon remains.
                if (orderingParams.params.isProjectCodeAssigned()) {
                    PaymentItemState.Data(iconId = R.drawable.ic_business_24dp, title = orderingParams.projectCode?.let { SimpleString(it) })
                } else {
                    PaymentItemState.Data(iconId = R.drawable.ic_business_24dp, title = StringResource(R.string.enter_project_code))
                }
            }
            else -> PaymentItemState.Data(iconId = R.drawable.ic_business_24dp)
        }
    }

    private fun getPersonalOrBusinessPaymentData(activePayer: Payer): PaymentItemState {
        // Any payment type other than CARD, CASH or CREDITS throws IllegalStateException.
        return when (activePayer.paymentType) {
            "CARD" -> activePayer.toPaymentState(cardValidationClient.getStatus(activePayer.localId))
            "CASH" -> PaymentItemState.Data(iconId = R.drawable.ic_banknote_24dp, title = StringResource(R.string.cash))
            "CREDITS" -> {
                // The title shows the formatted, rounded balance only once a balance is cached.
                // Before that it shows the plain credits label.
                val creditsTitle: StringHolder =
                    creditBalanceClient.creditBalance?.balance?.let { balance ->
                        StringTemplate(
                            "%1\$s - %2\$s",
                            listOf(R.string.credits_title, moneyFormatter.formatPrice(balance, true, PriceRoundingModes.ROUNDED))
                        )
                    } ?: StringResource(R.string.credits_title)
                PaymentItemState.Data(iconId = R.drawable.ic_credits_24dp, title = creditsTitle)
            }
            else -> throw IllegalStateException("Shouldn't happen")
        }
    }

    /**
     * A fetch is needed only for a personal payer paying with credits whose balance is not cached
     * yet. Every other case returns false.
     */
    private fun shouldLoadCreditBalance() =
        andPassengerState.selectedPayer?.let { it.type == "PERSONAL" && it.paymentType == "CREDITS" && creditBalanceClient.creditBalance == null }
            ?: false

    private fun updateCreditBalanceInfo(activePayer: Payer) {
        // Clearing the value to null hides the credit notice for non-credit payments.
        if (activePayer.paymentType != "CREDITS") {
            _creditBalanceData.value = null
            return
        }

        val creditBalance = creditBalanceClient.creditBalance
        // Without a positive credit balance, fall back to card or cash
        if (creditBalance == null || creditBalance.balance.amount.toDouble() <= 0.0) {
            // Changing the payment type here happens while the state is being recomputed. The
            // change may in turn lead to another update.
            if (activePayer.creditCard != null) {
                paymentTypeChanger.changePaymentType("CARD")
            } else {
                paymentTypeChanger.changePaymentType("CASH")
            }

            _creditBalanceData.value = null
            return
        }

        val balance = creditBalance.balance
        // Example: a balance of 10 EUR is below the threshold of 15, so a warning is shown. For a
        // currency without a threshold the limit is 0. A positive balance is never below 0, so
        // those currencies never warn.
        if (balance.amount.toDouble() < getLowCreditsValue(balance.ccy)) {
            val warningRes =
                when (andPassengerState.personalPayer?.creditCard) {
                    null -> R.string.credits_low_warn_no_card
                    else -> R.string.credits_low_warn_card
                }
            _creditBalanceData.value = CreditBalanceData(creditBalanceWarningText = warningRes)
            return
        }
        // An empty CreditBalanceData shows the balance section without a warning.
        _creditBalanceData.value = CreditBalanceData()
    }

    private fun getLowCreditsValue(currency: String): Int {
        return when (currency.uppercase(Locale.getDefault())) {
            "CZK" -> 300
            "EUR" -> 15
            else -> 0
        }
    }

    private fun loadCreditsBalance() {
        // ignoreElement and onErrorComplete turn a failed load into a completion. The state is
        // therefore always recomputed and Loading never stays on screen. After a failure the
        // balance is still null, so the payment type falls back to card or cash.
        creditBalanceDisposable = creditBalanceClient.loadCreditsBalance()
            .doOnSubscribe { _paymentItemState.setValue(PaymentItemState.Loading) }
            .ignoreElement()
            .onErrorComplete()
            .subscribeBy(
                onError = IGNORE,
                onComplete = { updatePaymentAndCredit() }
            )
    }

    /**
     * Otto delivers this event only while the instance is registered, which is from init until
     * onCleared.
     */
    @Subscribe
    fun onPayersUpdated(event: PayersUpdatedEvent) {
        updatePaymentAndCredit()
    }

    override fun onCleared() {
        super.onCleared()

        // Unregistering stops the bus from keeping the cleared view model and calling into it.
        bus.unregister(this)
        creditBalanceDisposable?.dispose()
    }

    /**
     * Loading is used only while the credit balance is being fetched. Data carries string holders
     * and resource ids for the row.
     */
    sealed class PaymentItemState {
        object Loading : PaymentItemState()
        data class Data(
            val title: StringHolder? = null,
            val subtitle: StringHolder? = null,
            val iconId: Int,
            val titleColorId: Int? = null,
            val subtitleColorId: Int? = null
        ) : PaymentItemState()
    }

    /**
     * A null warning id means the balance is shown without a warning.
     */
    data class CreditBalanceData(
        val creditBalanceWarningText: Int? = null
    )
}

/**
 * An unauthorized or expired card gets a red prompt to update the card. Any other status,
 * including null, shows the formatted card number. Both cases use the card's icon.
 */
internal fun Payer.toPaymentState(status: CardStatus?): PayerAndPaymentViewModel.PaymentItemState.Data {
    val cardIcon = this.creditCard.creditCardIconId()
    return when(status) {
        CardStatus.NOT_AUTHORIZED,
        CardStatus.EXPIRED -> {
            PayerAndPaymentViewModel.PaymentItemState.Data(
                title = StringResource(R.string.invalid_card_update_card),
                iconId = cardIcon,
                titleColorId = R.color.norbetra_red
            )
        }
        else -> {
            PayerAndPaymentViewModel.PaymentItemState.Data(
                title = SimpleString(creditCard.creditCardNumberFormatted(true)),
                iconId = cardIcon
            )
        }
    }
}
