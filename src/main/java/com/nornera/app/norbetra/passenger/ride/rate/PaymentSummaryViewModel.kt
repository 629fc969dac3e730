/*
 * Turns the current ride's payment into what a post-ride payment summary screen shows: a summary
 * state (in progress, or done with up to two payment lines, an info text and an estimate), a
 * toolbar title and the sheet's expand state. updateViews rebuilds both the summary and the
 * toolbar title from andPassengerState.currentRide. It runs once at construction, again on every
 * RidePaymentUpdatedEvent from the event bus, and from the polling loop once a reload shows the
 * payment is no longer IN_PROCESS. Every read goes through getRide, so a current ride must exist
 * whenever the view is updated.
 */
package com.nornera.app.norbetra.passenger.ride.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value.Money
import com.nornera.api.taxi.value.Payment
import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.common.util.MoneyFormatter
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.ride.rate.PaymentSummaryViewModel.PaymentSummaryViewState.Done
import com.nornera.app.norbetra.passenger.ride.rate.PaymentSummaryViewModel.PaymentSummaryViewState.InProgress
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.basepas.events.BaseEventBus
import com.norbetra.android.basepas.events.EventBus
import com.norbetra.android.basepas.events.RidePaymentUpdatedEvent
import com.norbetra.android.basepas.utils.creditCardIconId
import com.norbetra.android.basepas.utils.creditCardProvider
import com.norbetra.android.core.coroutines.LivingViewOwner
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance

class PaymentSummaryViewModel @Inject constructor(private val andPassengerState: AndPassengerState, private val moneyFormatter: MoneyFormatter, private val passengerStateClient: PassengerStateClient, private val eventBus: EventBus) : ViewModel() {

    /**
     * Throws NullPointerException when there is no current ride. It is called again for each read
     * instead of being cached, so every builder sees the ride as it is after the latest state
     * reload.
     */
    private fun getRide(): AndRide = andPassengerState.currentRide!!

    /**
     * Starts as InProgress so observers get a value before the first update replaces it.
     */
    private val _viewState: NonNullLiveData<PaymentSummaryViewState> = NonNullLiveData(InProgress)
    val viewState: LiveData<PaymentSummaryViewState> by _viewState

    /**
     * Declared before the init block, so updateViews can fill it during construction and observers
     * always see a title.
     */
    private val _toolbarText: NonNullLiveData<StringHolder> = NonNullLiveData()
    val toolbarText: LiveData<StringHolder> by _toolbarText

    enum class ExpandState { COLLAPSED, HALF, EXPANDED }

    /**
     * Starts at HALF; onMoreInfoClicked and collapse are the only places that change it.
     */
    private val _expandState = NonNullLiveData(ExpandState.HALF)
    val expandState: LiveData<ExpandState> by _expandState

    /**
     * Property initializers above run first, so the first updateViews can write all LiveData. The
     * cast requires the injected EventBus to be a BaseEventBus. The collection lives in
     * viewModelScope and stops when the ViewModel is cleared.
     */
    init {
        updateViews()
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (eventBus as BaseEventBus).events
                .filterIsInstance<RidePaymentUpdatedEvent>()
                .collect { updateViews() }
        }
    }

    /**
     * Toggles between EXPANDED and HALF; from COLLAPSED a click goes straight to EXPANDED.
     */
    fun onMoreInfoClicked() {
        if (_expandState.value != ExpandState.EXPANDED) {
            _expandState.value = ExpandState.EXPANDED
        } else {
            _expandState.value = ExpandState.HALF
        }
    }

    fun collapse() {
        _expandState.value = ExpandState.COLLAPSED
    }

    /**
     * Polls the backend while the payment is IN_PROCESS, launched through the owner's
     * launchWhenVisible. The condition uses safe calls, so the loop ends quietly when the ride
     * disappears or the state changes, and isActive ends it on cancellation. Example: the state is
     * IN_PROCESS, the first reload happens at once and reports SUCCESS, updateViews runs, and
     * after the 5-second delay the condition fails and the loop exits.
     */
    fun startProcessPaymentStateCheck(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            while (andPassengerState.currentRide?.payment?.state == Payment.State.IN_PROCESS && isActive) {
                try {
                    // request the current backend state
                    passengerStateClient.loadPassengerStateSuspend(false)

                    // if the state is no longer IN_PROCESS update the views
                    try {
                        // getRide can throw here if the reload removed the current ride; the inner
                        // catch keeps that case apart from a failed reload.
                        if (getRide().payment?.state != Payment.State.IN_PROCESS) {
                            updateViews()
                        }
                    } catch (e: Exception) {
                        // retried after the delay
                    }
                } catch (e: Exception) {
                    // retried after the delay
                }

                // The delay is also a suspension point where cancellation ends the loop.
                delay(5_000L)
            }
        }
    }

    /**
     * Internal, so code in the same module can force a refresh; the summary and the toolbar are
     * always rebuilt together.
     */
    internal fun updateViews() {
        updatePaymentSummaryState()
        updateToolbarText()
    }

    private fun updatePaymentSummaryState() {
        // The order of checks decides the result. A corporate payer wins over the payment type, so
        // SUCCESS with payerType CORPORATE and paymentType CARD gives the invoice summary. A null
        // or unlisted payment state falls back to the cash summary.
        val state = when (getRide().payment?.state) {
            Payment.State.SUCCESS -> {
                when {
                    getRide().payerType == "CORPORATE" -> buildInvoiceSummary(
                        getRide()
                    )

                    getRide().paymentType == "CASH" -> buildCashSummary(getRide())

                    getRide().paymentType == "CREDITS" -> buildSuccessCreditSummary(
                        getRide()
                    )

                    getRide().paymentType == "CARD" -> buildSuccessCardSummary(
                        getRide()
                    )
                    else -> null
                }
            }

            Payment.State.FAILURE -> {
                when {
                    getRide().paymentType == "CREDITS" -> buildFailureCreditSummary(getRide())
                    getRide().paymentType == "CARD" -> buildFailureCardSummary(getRide())
                    else -> null
                }
            }

            Payment.State.IN_PROCESS -> InProgress

            else -> buildCashSummary(getRide())
        }

        // A null result, such as SUCCESS with an unknown payment type, leaves the previous view
        // state on screen.
        state?.let { _viewState.value = it }
    }

    private fun updateToolbarText() {
        // Unlike the summary, this always assigns a value. SUCCESS with a corporate payer still
        // reads as payment successful unless the type is CASH, and any FAILURE that is not CREDITS
        // shows the card failure text.
        val state = when (getRide().payment?.state) {
            Payment.State.SUCCESS -> if (getRide().paymentType == "CASH") {
                StringResource(R.string.common_thank_you)
            } else {
                StringResource(R.string.payment_successful)
            }
            Payment.State.FAILURE -> if (getRide().paymentType == "CREDITS") {
                StringResource(R.string.not_anough_credit)
            } else {
                StringResource(R.string.card_payment_failed)
            }
            Payment.State.IN_PROCESS -> StringResource(R.string.processing_payment)
            else -> StringResource(R.string.common_thank_you)
        }

        _toolbarText.value = state
    }

    /**
     * Takes a nullable ride and always produces a first payment line; its amount is null when the
     * ride has no bill total.
     */
    private fun buildCashSummary(ride: AndRide?): PaymentSummaryViewState {
        return Done(
            success = true,
            paymentMethod1 = PaymentMethod(
                icon = R.drawable.ic_banknote_24dp,
                text = StringResource(R.string.cash_payment),
                amount = formatAmount(ride?.bill?.totalAmount)?.let { SimpleString(it) }
            ),
            paymentMethod2 = null,
            info = null,
            estimate = buildEstimate(ride)
        )
    }

    /**
     * Shows bill.amount rather than totalAmount, plus a second line for any discount in
     * paymentDetails. Corporate payers never reach here, so info is null for anything other than
     * PERSONAL or BUSINESS.
     */
    private fun buildSuccessCardSummary(ride: AndRide):
            PaymentSummaryViewState {
        return Done(
            success = true,
            paymentMethod1 = ride.bill?.amount?.let { amount ->
                PaymentMethod(
                    icon = creditCardIconId(ride.payment.cardType),
                    text = StringResource(creditCardProvider(ride.payment.cardType)),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            paymentMethod2 = ride.paymentDetails?.discountAmount?.let { amount ->
                PaymentMethod(
                    icon = R.drawable.ic_promo_blue_24,
                    text = StringResource(R.string.promo_applied),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            info = when (ride.payerType) {
                "PERSONAL" -> StringResource(R.string.payment_success_recipes_personal)
                "BUSINESS" -> StringResource(R.string.payment_success_recipes_business)
                else -> null
            },
            estimate = buildEstimate(ride)
        )
    }

    /**
     * A split payment can fill both lines, credits first and the card portion second; info is
     * always the personal receipt text.
     */
    private fun buildSuccessCreditSummary(ride: AndRide):
            PaymentSummaryViewState {
        val paymentDetails = ride.paymentDetails
        return Done(
            success = true,
            paymentMethod1 = paymentDetails.creditsPaymentAmount?.let { amount ->
                PaymentMethod(
                    icon = R.drawable.ic_credits_24dp,
                    text = StringResource(R.string.credit_applied),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            paymentMethod2 = paymentDetails?.cardPaymentAmount?.let { amount ->
                PaymentMethod(
                    icon = creditCardIconId(ride.payment.cardType),
                    text = StringResource(creditCardProvider(ride.payment.cardType)),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            info = StringResource(R.string.payment_success_recipes_personal),
            estimate = buildEstimate(ride)
        )
    }

    /**
     * Shows the bill total with the business icon and the corporate receipt text.
     */
    private fun buildInvoiceSummary(ride: AndRide): PaymentSummaryViewState {
        return Done(
            success = true,
            paymentMethod1 = PaymentMethod(
                icon = R.drawable.ic_business_24dp,
                text = StringResource(R.string.corporate_payer_active_subtitle),
                amount = formatAmount(ride.bill?.totalAmount)?.let { SimpleString(it) }
            ),
            paymentMethod2 = null,
            info = StringResource(R.string.payment_success_recipes_corporate),
            estimate = buildEstimate(ride)
        )
    }

    /**
     * Asks for cash for the full bill total. A promo code adds a warning line without an amount,
     * whatever the code's value.
     */
    private fun buildFailureCardSummary(ride: AndRide): PaymentSummaryViewState {
        return Done(
            success = false,
            paymentMethod1 = ride.bill?.totalAmount?.let { amount ->
                PaymentMethod(
                    icon = R.drawable.baseline_close_24px_white,
                    text = StringResource(R.string.pay_by_cash_please),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            paymentMethod2 = ride.promoCode?.let {
                PaymentMethod(
                    icon = R.drawable.ic_promo_blue_24,
                    text = StringResource(R.string.promo_with_cash_warning),
                    amount = null
                )
            },
            info = StringResource(R.string.payment_card_was_not_charged),
            estimate = buildEstimate(ride)
        )
    }

    /**
     * Same cash request as the card failure, but with no promo line and a credit warning as info.
     */
    private fun buildFailureCreditSummary(ride: AndRide): PaymentSummaryViewState {
        return Done(
            success = false,
            paymentMethod1 = ride.bill?.totalAmount?.let { amount ->
                PaymentMethod(
                    icon = R.drawable.baseline_close_24px_white,
                    text = StringResource(R.string.pay_by_cash_please),
                    amount = formatAmount(amount)?.let { SimpleString(it) }
                )
            },
            paymentMethod2 = null,
            info = StringResource(R.string.not_enough_credit_warning),
            estimate = buildEstimate(ride)
        )
    }

    private fun buildEstimate(ride: AndRide?): StringHolder? {
        // The early return inside the argument yields null when the ride or its estimated price is
        // missing, so only a non-null Money reaches formatAmount here.
        return SimpleString(formatAmount(ride?.estimatedPrice ?: return null)!!)
    }

    private fun formatAmount(amount: Money?): String? {
        // Passes the amount and its currency with ROUNDED rounding; a null Money gives null
        // without calling the formatter.
        return amount
            ?.let { moneyFormatter.formatPrice(it.amount, it.ccy, true, PriceRoundingModes.ROUNDED) }
    }

    /**
     * Observers switch on these two cases: InProgress has no data, and Done carries everything the
     * summary shows.
     */
    sealed class PaymentSummaryViewState {
        object InProgress : PaymentSummaryViewState()

        /**
         * success is false only for the two failure builders; any field left null means that part
         * is not shown.
         */
        data class Done(
            val success: Boolean,
            val paymentMethod1: PaymentMethod? = null,
            val paymentMethod2: PaymentMethod? = null,
            val info: StringHolder? = null,
            val estimate: StringHolder? = null
        ) : PaymentSummaryViewState()
    }

    /**
     * icon is a drawable resource id; amount is null for lines such as the promo warning.
     */
    data class PaymentMethod(
        val icon: Int,
        val text: StringHolder,
        val amount: StringHolder? = null
    )
}
