/*
 * Lets the user pick a fallback payment method for an order and reports that choice to the server.
 * On creation it reads the first payer profiles emission, filters and orders the methods with
 * copyForOutage, and publishes the initial content. Clicks rebuild the list through
 * copyWithNewMethodSelected. Confirm sends the selected method's id, or card-terminal for the
 * in-car option, to completeDigitalWalletPaymentTaxiFallback, then refreshes promo code claims on
 * a separate scope. Cancel asks BroadcastService to cancel the order.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.components.payer.toPaymentMethodTypes
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PaymentMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.paymentMethods
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi
import com.norbetra.android.open_api.generated.models.CompleteDigitalWalletPaymentTaxiFallback
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Drops Company methods and Cards whose status is not VALID or UNKNOWN, appends an unselected
 * CardInCar when cardInCarAvailable is true, sorts by priority and marks the first entry selected.
 * Example: GooglePay, Cash and a valid Card with the terminal available gives Card(0),
 * CardInCar(1), Cash(2), GooglePay(3), with Card selected. If nothing remains and
 * cardInCarAvailable is false, first() throws NoSuchElementException.
 */
internal fun List<PaymentMethod>.copyForOutage(
    cardInCarAvailable: Boolean,
): ImmutableList<PaymentMethodType> {
    // Lower value sorts first
    fun PaymentMethodType.getItemPriority(): Int =
        when (val paymentMethod = this) {
            is PaymentMethodType.CardInCar -> 1
            is PaymentMethodType.Standard ->
                when (paymentMethod.paymentMethod) {
                    is Card -> 0
                    is GooglePay -> 3
                    is Cash -> 2
                    is ApplePay, is Company -> Int.MAX_VALUE
                }
        }
    // ApplePay gets Int.MAX_VALUE and sorts last. sortedBy is stable, so entries with equal
    // priority keep their input order.
    return this
        // Filter out Company
        .filter { it !is Company }
        // Filter out invalid Cards
        .filter {
            // Only Cards are checked here; every other method type passes through unchanged.
            if (it is Card) {
                it.status == CardStatus.VALID || it.status == CardStatus.UNKNOWN
            } else {
                true
            }
        }
        .toPaymentMethodTypes()
        .toMutableList()
        .apply { if (cardInCarAvailable) add(PaymentMethodType.CardInCar(false)) }
        .sortedBy { it.getItemPriority() }
        .let { it.copyWithNewMethodSelected(it.first()) }
        .toImmutableList()
}

/**
 * Returns a copy where each entry's selection flag is set from whether it matches
 * newSelectedMethod, so the previously selected entry is cleared. Passing null clears every flag.
 */
private fun List<PaymentMethodType>.copyWithNewMethodSelected(
    newSelectedMethod: PaymentMethodType?,
): ImmutableList<PaymentMethodType> {
    // Any CardInCar matches a CardInCar. Standard entries match by paymentMethod.id, and the safe
    // cast gives null when the entry is not Standard.
    fun PaymentMethodType.isNewSelectedMethod() =
        newSelectedMethod != null &&
            when (newSelectedMethod) {
                is PaymentMethodType.CardInCar -> this is PaymentMethodType.CardInCar
                is PaymentMethodType.Standard ->
                    newSelectedMethod.paymentMethod.id == (this as? PaymentMethodType.Standard)?.paymentMethod?.id
            }

    // Selection lives in CardInCar.selected or, for Standard, in the wrapped method's default
    // flag. That is why each concrete payment method class is copied separately.
    fun PaymentMethodType.duplicate(selected: Boolean): PaymentMethodType =
        when (this) {
            is PaymentMethodType.CardInCar -> copy(selected = selected)
            is PaymentMethodType.Standard ->
                copy(
                    paymentMethod =
                        when (val paymentMethod = paymentMethod) {
                            is ApplePay -> paymentMethod.copy(default = selected)
                            is Card -> paymentMethod.copy(default = selected)
                            is Cash -> paymentMethod.copy(default = selected)
                            is Company -> paymentMethod.copy(default = selected)
                            is GooglePay -> paymentMethod.copy(default = selected)
                        },
                )
        }
    return this
        .map {
            // Example: with Card a (default) and Cash b, clicking Cash b yields Card a with
            // default=false and Cash b with default=true.
            it.duplicate(selected = it.isNewSelectedMethod())
        }.toImmutableList()
}

/**
 * Params come from the caller through Factory. The other dependencies are supplied by injection.
 */
@AssistedInject
class GPayOutageViewModel(
    @Assisted private val params: Params,
    private val api: DigitalWalletPaymentControllerApi,
    private val apiProcessor: ApiProcessor,
    private val coroutineScope: CoroutineScope,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val broadcastService: BroadcastService,
) : BaseStatefulViewModel<GPayOutageState, GPayOutageEvent, GPayOutageCommand>() {

    @AssistedFactory
    interface Factory {
        fun create(params: Params): GPayOutageViewModel
    }

    /**
     * A null offer means CardInCar is not offered and the driver name is empty.
     * paymentEligibleUntil becomes the countdown's end time.
     */
    @Serializable
    data class Params(
        val orderId: String,
        val formattedPrice: String,
        val offer: OfferData?,
        val paymentEligibleUntil: Instant,
    ) {
        @Serializable
        data class OfferData(
            val cardTerminal: Boolean,
            val driverName: String,
        )
    }

    init {
        viewModelScopeExHandled.launch {
            // Only the first emission is used, so later profile changes do not update this screen.
            // The !! throws if that emission is null, and then no content is published.
            val payerProfiles = payerProfilesRepository.payerProfiles.first()!!
            updateStateToContent(getInitialState(params, payerProfiles))
        }
    }

    override fun onEvent(event: GPayOutageEvent) {
        when (event) {
            GPayOutageEvent.OnCancel -> {
                // runCatching discards any exception from cancelOrder, so a failed cancel changes
                // nothing on this screen.
                runCatching {
                    broadcastService.cancelOrder(
                        false,
                        BroadcastService.AfterCancelAction.ORDER_CANCELLED_MESSAGE,
                    )
                }
            }

            is GPayOutageEvent.PaymentMethodTypeClicked -> {
                paymentMethodTypeClicked(event.paymentMethodType)
            }

            is GPayOutageEvent.OnConfirm -> {
                // Does nothing before content is loaded or when no entry is selected.
                currentContent()?.let { state ->
                    val paymentMethods = state.paymentMethods ?: return@let
                    val paymentMethod = paymentMethods.find { it.isSelected } ?: return@let
                    // CardInCar is sent with the literal id card-terminal; Standard entries send
                    // their own payment method id.
                    val selectedPaymentMethod = when (paymentMethod) {
                        is PaymentMethodType.Standard -> paymentMethod.paymentMethod.id
                        is PaymentMethodType.CardInCar -> "card-terminal"
                    }
                    // The promo code refresh is reached only if
                    // completeDigitalWalletPaymentTaxiFallback returns without throwing, because
                    // both calls run in sequence inside this block.
                    apiProcessor.launch(viewModelScopeExHandled) {
                        val fallbackMethod = CompleteDigitalWalletPaymentTaxiFallback(
                            orderId = params.orderId,
                            paymentMethodId = selectedPaymentMethod,
                        )
                        api.completeDigitalWalletPaymentTaxiFallback(fallbackMethod)
                        // Refresh promo code claims in the background; failures are ignored
                        coroutineScope.launch {
                            runCatching {
                                // It runs on the injected coroutineScope rather than
                                // viewModelScopeExHandled, so it is launched outside the view
                                // model's own scope.
                                promoCodeClaimsRepository.loadAll(null)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getInitialState(params: Params, payerProfiles: PayerProfiles): GPayOutageState {
        // cardTerminal decides whether copyForOutage appends CardInCar; with no offer it defaults
        // to false.
        val payingImmediately = params.offer?.cardTerminal ?: false
        return GPayOutageState(
            status = BroadcastState.BroadcastInfo.Status.CountDown(
                text = StringResource(com.norbetra.android.pas.broadcast.R.string.driver_waiting_for_payment),
                endAt = params.paymentEligibleUntil,
            ),
            driverName = params.offer?.driverName ?: "",
            paymentMethods = payerProfiles.paymentMethods.copyForOutage(payingImmediately),
            formattedPrice = params.formattedPrice,
            businessProfileNameData = payerProfiles.selectedBusinessProfile?.let {
                // Copies only kind and name from the selected business profile.
                GPayOutageState.BusinessProfileNameData(
                    kind = it.kind,
                    name = it.name,
                )
            },
        )
    }

    private fun paymentMethodTypeClicked(paymentMethodType: PaymentMethodType) {
        // Only paymentMethods is replaced; status, price, driver name and business profile are
        // carried over by copy.
        updateContent {
            it.copy(
                paymentMethods = it.paymentMethods.copyWithNewMethodSelected(paymentMethodType),
            )
        }
    }
}
