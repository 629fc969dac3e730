/*
 * Builds the payment selector list for either the personal or the business payer and applies the
 * user's choice. In init, payer data, Google Pay availability and outage state are combined, so
 * any change rebuilds the rows through getPersonalData or getBusinessData and publishes them in
 * paymentSelectorData. Taps come back through selectPaymentType, which asks payersRamlAdapter to
 * change the payment type and fires paymentSelected when that request's callback runs. If Google
 * Pay is selected but its row is disabled, switchFromGooglePayToFallbackIfNecessary moves the
 * payer to a valid card or to cash, at most once per view model.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.google_pay.Outage
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.core.utils.creditCardIconId
import com.norbetra.android.core.utils.creditCardNumberFormatted
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.norbetra.android.core.StringTemplate

class PaymentMethodViewModel @AssistedInject constructor(
    @Assisted private val type: Type,
    @Assisted private val params: HomeNavigator.SelectPaymentParams,
    private val payersRamlAdapter: PayersRamlAdapter,
    private val cardValidationClient: CardValidationClient,
    private val payersRepository: PayersRepository,
    private val googlePayRepository: GooglePayRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    private val navigator: HomeNavigator
) : LogViewModel() {
    internal val _paymentSelectorData = MutableLiveData<PaymentSelectorData>()
    /**
     * Fired from the onPostExecute callback in selectPaymentMethod, not at the moment the request
     * is issued.
     */
    private val _paymentSelected = LiveSingle<Unit>()
    /**
     * Latch for switchFromGooglePayToFallbackIfNecessary. It is never reset, so the automatic
     * switch runs at most once for this instance.
     */
    private var wasSwitchedFromGooglePayToFallback = false

    val paymentSelectorData: LiveData<PaymentSelectorData> by _paymentSelectorData

    val paymentSelected: LiveData<Unit> by _paymentSelected

    private val _addPaymentCard = LiveSingle<String>()
    /**
     * Emits the payer id when the add-card flow must open, either from the add button or from a
     * tap on an invalid card.
     */
    val addPaymentCard: LiveData<String> by _addPaymentCard

    /**
     * Read once at construction from the repository's current value. The !! calls throw if no
     * payers are loaded yet, or, for BUSINESS, if there is no business payer.
     */
    private val payerId: String = when (type) {
        Type.PERSONAL -> payersRepository.payers.value!!.personal.id
        Type.BUSINESS -> payersRepository.payers.value!!.business!!.id
    }

    init {
        // combine emits only after all three flows have emitted once, then again each time any of
        // them emits. The list is therefore rebuilt on every payer, availability or outage change
        // while viewModelScope is alive.
        viewModelScope.launch {
            when (type) {
                Type.PERSONAL -> {
                    combine(
                        payersRepository.payers.map { it!!.personal },
                        googlePayRepository.googlePayAvailability,
                        googlePayRepository.outage
                    ) { personal, googlePayAvailability, googlePayOutage ->
                        getPersonalData(
                            payer = personal,
                            googlePayAvailability = googlePayAvailability,
                            googlePayOutage = googlePayOutage
                        )
                    }.collect {
                        // The list is published before the fallback check, so the disabled but
                        // selected Google Pay row is shown while the switch request goes out.
                        _paymentSelectorData.value = it
                        switchFromGooglePayToFallbackIfNecessary(it.items)
                    }
                }

                Type.BUSINESS -> {
                    combine(
                        payersRepository.payers.map { it!!.business }.filterNotNull(),
                        googlePayRepository.googlePayAvailability,
                        googlePayRepository.outage
                    ) { business, googlePayAvailability, googlePayOutage ->
                        getBusinessData(
                            payer = business,
                            googlePayAvailability = googlePayAvailability,
                            googlePayOutage = googlePayOutage
                        )
                    }.collect {
                        _paymentSelectorData.value = it
                        switchFromGooglePayToFallbackIfNecessary(it.items)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getPersonalData(
        payer: Payer.Personal,
        googlePayAvailability: GooglePayAvailability,
        googlePayOutage: Outage
    ): PaymentSelectorData {
        // Stays true only while the payer has no card, so a card row and the add-card option are
        // never offered together.
        var addCreditCardVisible = true
        val paymentList = mutableListOf<PaymentMethodItem>()

        getCreditCardItem(payer.id, payer.payment)?.let {
            addCreditCardVisible = false
            paymentList.add(it)
        }

        // The flag is read on each rebuild, so the Google Pay row appears only while the feature
        // is on.
        if (featureFlagHelper.useGooglePay) {
            paymentList.add(
                buildGooglePayPaymentMethod(
                    payer = payer,
                    availability = googlePayAvailability,
                    outage = googlePayOutage
                )
            )
        }

        paymentList.add(buildCashPaymentMethod(payer.payment))

        // Enabled (selectable) items first
        if (paymentList.size > 1) {
            // sortByDescending is stable and puts true before false, so enabled rows move up and
            // keep their original order. For example, [Card, GPay disabled, Cash] becomes [Card,
            // Cash, GPay].
            paymentList.sortByDescending { it.enabled }
        }

        return PaymentSelectorData(
            items = paymentList,
            addCreditCardVisible = addCreditCardVisible
        )
    }

    /**
     * Assembles the list the same way as getPersonalData, for a business payer. Both payer types
     * are passed to the PaymentPayer-typed Google Pay builder.
     */
    @VisibleForTesting
    internal fun getBusinessData(
        payer: Payer.Business,
        googlePayAvailability: GooglePayAvailability,
        googlePayOutage: Outage
    ): PaymentSelectorData {
        var addCreditCardVisible = true

        val paymentList = mutableListOf<PaymentMethodItem>()

        getCreditCardItem(payer.id, payer.payment)?.let {
            addCreditCardVisible = false
            paymentList.add(it)
        }

        if (featureFlagHelper.useGooglePay) {
            paymentList.add(buildGooglePayPaymentMethod(payer, googlePayAvailability, googlePayOutage))
        }

        paymentList.add(buildCashPaymentMethod(payer.payment))

        // Enabled (selectable) items first
        if (paymentList.size > 1) {
            paymentList.sortByDescending { it.enabled }
        }

        return PaymentSelectorData(
            items = paymentList,
            addCreditCardVisible = addCreditCardVisible
        )
    }

    /**
     * The cash row relies on the item defaults, so it is always enabled and has no description,
     * link or action icon. It is selected only when the payer's selected type is CASH.
     */
    private fun buildCashPaymentMethod(payment: Payer.Payment): PaymentMethodItem {
        val selected = payment.selectedType == PaymentType.CASH

        return PaymentMethodItem(
            iconId = R.drawable.ic_banknote_24dp,
            title = StringResource(R.string.cash),
            description = null,
            selected = selected,
            type = PaymentMethodItem.PaymentType.Cash
        )
    }

    /**
     * The checks run in a fixed order, and the first match sets the description: region
     * unavailability for an order, then a payment outage, then no cards, then Unknown or
     * Unavailable availability without a params outage. Only when none of these match is the row
     * enabled, and that includes Unknown or Unavailable during a params outage. The selected flag
     * is kept even on a disabled row, which is the case the fallback switch looks for.
     */
    private fun buildGooglePayPaymentMethod(
        payer: PaymentPayer,
        availability: GooglePayAvailability,
        outage: Outage
    ): PaymentMethodItem {
        val isSelected = payer.payment.selectedType == PaymentType.GOOGLE_PAY
        var actionGPayEnabled = false
        var enabled = false
        var description: StringHolder? = null
        var buttonTitle: StringHolder? = null

        if (params is HomeNavigator.SelectPaymentParams.Order && params.googlePayUnavailableForRegion) {
            description = StringResource(R.string.google_pay_unavailable_for_taxi_in_region)
        } else if (outage.paymentOutage) {
            description = StringResource(R.string.google_pay_outage_description)
        } else if (availability is GooglePayAvailability.NoCards) {
            // Both no-card cases leave the row disabled but show a link. Only the missing-wallet
            // case sets actionGPayEnabled, which becomes isGoogleWalletMissing on the type passed
            // to the action callback.
            if (availability.isGoogleWalletMissing) {
                description = StringResource(R.string.google_pay_wallet_not_installed)
                buttonTitle = StringResource(R.string.google_pay_wallet_install)
                actionGPayEnabled = true
            } else {
                description = StringResource(R.string.google_pay_no_cards)
                buttonTitle = StringResource(R.string.google_pay_add_card)
            }
        } else if (((availability is GooglePayAvailability.Unknown || availability is GooglePayAvailability.Unavailable) && !outage.paramsOutage)) {
            description = StringResource(R.string.google_pay_unavailable_description)
        } else {
            enabled = true
        }

        return PaymentMethodItem(
            iconId = R.drawable.ic_g_pay,
            title = StringResource(R.string.google_pay),
            description = description,
            selected = isSelected,
            type = PaymentMethodItem.PaymentType.GPay(isGoogleWalletMissing = actionGPayEnabled),
            enabled = enabled,
            linkText = buttonTitle
        )
    }

    fun addPaymentCardClicked() {
        // The screens open the add-card dialog for this payer, as the old Screen.AddPaymentCard route did.
        _addPaymentCard.setValue(payerId)
    }

    @VisibleForTesting
    internal fun switchFromGooglePayToFallbackIfNecessary(items: List<PaymentMethodItem>) {
        // Acts only when a Google Pay row is both selected and disabled; for any other list it
        // returns at once.
        if (items.none { item -> item.type is PaymentMethodItem.PaymentType.GPay && !item.enabled && item.selected }) {
            return
        }

        if (wasSwitchedFromGooglePayToFallback) {
            return
        }
        // Set before a target is chosen, so the switch is not tried again on later emissions, even
        // when no fallback exists.
        wasSwitchedFromGooglePayToFallback = true

        val enabledItems = items.filter { item -> item.enabled }
        // A valid card wins over cash, and an invalid card is skipped. For example, with a
        // disabled selected Google Pay, an expired card and cash, the result is CASH. With neither
        // option, paymentType is null and the payer is left unchanged.
        val paymentType = when {
            enabledItems.any { item -> item.type is PaymentMethodItem.PaymentType.Card && !item.type.invalid } -> PaymentType.CARD
            enabledItems.any { item -> item.type is PaymentMethodItem.PaymentType.Cash } -> PaymentType.CASH
            else -> null
        }

        if (paymentType != null) {
            // Unlike selectPaymentMethod, this call passes no onPostExecute and logs no analytics
            // event, so paymentSelected does not fire for this automatic change.
            payersRamlAdapter.changePaymentType(paymentType, payerId)
        }
    }

    enum class Type { PERSONAL, BUSINESS }

    fun selectPaymentType(paymentType: PaymentMethodItem.PaymentType) {
        when (paymentType) {
            PaymentMethodItem.PaymentType.Cash -> {
                selectPaymentMethod(PaymentType.CASH, "onPaymentSelectCash")
            }

            is PaymentMethodItem.PaymentType.Card -> {
                // An invalid card is not selected; the tap opens the add-card flow for this payer
                // instead.
                if (paymentType.invalid) {
                    addPaymentCardClicked()
                } else {
                    selectPaymentMethod(PaymentType.CARD, "onPaymentSelectCard")
                }
            }

            is PaymentMethodItem.PaymentType.GPay -> {
                selectPaymentMethod(PaymentType.GOOGLE_PAY, "onPaymentSelectGPay")
            }

            PaymentMethodItem.PaymentType.Credits -> {
                selectPaymentMethod(PaymentType.CREDITS, "onPaymentSelectCredit")
            }
        }
    }

    private fun selectPaymentMethod(type: PaymentType, logEvent: String) {
        payersRamlAdapter.changePaymentType(
            type = type,
            payerId = payerId,
            onPostExecute = { _paymentSelected.setValue(Unit) }
        )
        // Analytics is logged right after the request is issued, before onPostExecute runs.
        CoreAnalytics.event(logEvent)
    }

    /**
     * The list rebuilds only when googlePayAvailability emits into the combine in init.
     */
    fun updateGooglePayAvailability() {
        viewModelScope.launch {
            googlePayRepository.updateGooglePayAvailability()
        }
    }

    private fun getCreditCardItem(
        payerId: String,
        payment: Payer.Payment
    ): PaymentMethodItem? {
        // Returns null when the payer has no credit card, which leaves addCreditCardVisible true
        // in the callers.
        payment.creditCard?.let { creditCard ->
            val iconId = creditCardIconId(creditCard.cardType.value)
            val selected = payment.selectedType == PaymentType.CARD

            // The status comes from cardValidationClient for the given payer. NOT_AUTHORIZED and
            // EXPIRED give an error-coloured invalid row, and any other status gives a normal row
            // titled with the card type and the formatted number.
            val cardInfo = when (cardValidationClient.getStatus(payerId)) {
                CardStatus.NOT_AUTHORIZED -> getInvalidInfo(creditCard.maskedNumber, R.string.invalid_card_not_authorized_argS)
                CardStatus.EXPIRED -> getInvalidInfo(creditCard.maskedNumber, R.string.invalid_card_expired_argS)
                else -> {
                    CardInfo(
                        title = SimpleString("${creditCard.cardType.value} ${creditCardNumberFormatted(creditCard.maskedNumber, true)}"),
                        color = R.color.text_primary,
                        description = null,
                        invalid = false
                    )
                }
            }

            // Every card row gets the ic_more action icon. The adapter sends a tap on that icon to
            // the action callback with this Card type.
            return PaymentMethodItem(
                iconId = iconId,
                title = cardInfo.title,
                description = cardInfo.description,
                selected = selected,
                textColorRes = cardInfo.color,
                type = PaymentMethodItem.PaymentType.Card(
                    invalid = cardInfo.invalid,
                    payerId = payerId
                ),
                actionIcon = R.drawable.ic_more
            )
        }

        return null
    }

    /**
     * Holds what the screen needs for one render: the ordered rows and whether to offer adding a
     * card.
     */
    data class PaymentSelectorData(
        val items: List<PaymentMethodItem>,
        val addCreditCardVisible: Boolean
    )

    @AssistedFactory
    interface Factory {
        fun create(type: Type, params: HomeNavigator.SelectPaymentParams): PaymentMethodViewModel
    }
}

/**
 * Builds the row text for a card that cannot be used. The formatted masked number is the single
 * argument of the given title template, and the description asks for updated details. Setting
 * invalid to true makes selectPaymentType send taps on this row to the add-card flow.
 */
private fun getInvalidInfo(maskedNumber: String, titleResId: Int): CardInfo {
    val formattedNumber = creditCardNumberFormatted(maskedNumber, false)
    return CardInfo(
        title = StringTemplate(
            titleResId,
            listOf(formattedNumber)
        ),
        description = StringResource(R.string.invalid_card_update_card_details),
        color = R.color.fill_error,
        invalid = true,
    )
}
