/*
 * Drives a screen where a rider whose digital wallet payment has failed for a taxi order can pick
 * another payment method, confirm it, or cancel the order. On creation it takes one snapshot of
 * the payer profiles and combines it with the assisted Params to build the content state. Click
 * events change which method is selected in that state. Confirm reads the selected method and
 * sends its id with the order id from the component params to the fallback endpoint. Confirm does
 * nothing until the initial content has loaded and a method is selected.
 */
package com.norbetra.android.pas.broadcast.outage

import android.os.Parcelable
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.parcelable.MoneyWrapper
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.paymentMethods
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi
import com.norbetra.android.open_api.generated.models.CompleteDigitalWalletPaymentTaxiFallback
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast.data.AfterCancelAction
import com.norbetra.android.pas.broadcast.data.BroadcastService
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import com.norbetra.android.pas.broadcast_new.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

/**
 * Params arrive per screen through Factory, while the order id comes from the injected component
 * params rather than from Params.
 */
class GPayOutageViewModel @AssistedInject constructor(
    @Assisted private val params: Params,
    private val broadcastService: BroadcastService,
    private val api: DigitalWalletPaymentControllerApi,
    private val apiProcessor: ApiProcessor,
    private val coroutineScope: CoroutineScope,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val componentParams: BroadcastSubComponent.InputParams,
) : BaseStatefulViewModel<GPayOutageState, GPayOutageEvent, GPayOutageCommand>() {

    init {
        viewModelScopeExHandled.launch {
            // first() reads a single emission, so profile changes after load do not rebuild the
            // state.
            val payerProfiles = payerProfilesRepository.payerProfiles.first()
            updateStateToContent(getInitialState(params, payerProfiles))
        }
    }

    override fun onEvent(event: GPayOutageEvent) {
        when (event) {
            // runCatching drops any exception from cancelOrder, so a failed cancel leaves the
            // screen as it is.
            GPayOutageEvent.OnCancel -> runCatching {
                broadcastService.cancelOrder(
                    cancelByService = false,
                    afterCancelAction = AfterCancelAction.ORDER_CANCELLED_MESSAGE,
                )
            }
            is GPayOutageEvent.PaymentMethodTypeClicked -> paymentMethodTypeClicked(event.paymentMethodType)
            is GPayOutageEvent.OnConfirm -> onConfirm()
        }
    }

    private fun getInitialState(
        params: Params,
        payerProfiles: PayerProfiles,
    ): GPayOutageState {
        with(params) {
            // The status counts down toward paymentEligibleUntil under the waiting-for-payment
            // text.
            val statusData = BroadcastState.BroadcastInfo.Status.CountDown(
                StringResource(R.string.driver_waiting_for_payment),
                paymentEligibleUntil,
            )
            // A missing offer is treated as having no card terminal, and copyForOutage builds the
            // method list from that flag.
            val hasCardTerminal = offer?.cardTerminal ?: false
            return GPayOutageState(
                statusData = statusData,
                driverName = offer?.driverName ?: "",
                paymentMethods = payerProfiles
                    .paymentMethods
                    .copyForOutage(hasCardTerminal = hasCardTerminal),
                priceViewData = price.toSource().newFormat(),
                businessProfileNameData = payerProfiles.selectedBusinessProfile?.let { profile ->
                    GPayOutageState.BusinessProfileNameData(
                        profile.kind,
                        profile.name,
                    )
                },
            )
        }
    }

    private fun onConfirm() {
        // Each guard returns silently: before init has set content, when the list is null, or when
        // no method is selected.
        val currentState = currentContent() ?: return
        val paymentMethods = currentState.paymentMethods ?: return
        val selectedPaymentMethod = paymentMethods.firstOrNull { it.isSelected } ?: return

        // Card-in-car payment has no stored method, so a fixed id is sent. A standard method sends
        // its own id.
        val paymentMethodId = when (selectedPaymentMethod) {
            is PaymentMethodType.CardInCar -> "card-terminal"
            is PaymentMethodType.Standard -> selectedPaymentMethod.paymentMethod.id
        }
        // The request runs through apiProcessor as a blocking call on the exception-handled view
        // model scope.
        apiProcessor.launch(viewModelScopeExHandled, isBlocking = true) {
            api.completeDigitalWalletPaymentTaxiFallback(
                CompleteDigitalWalletPaymentTaxiFallback(
                    orderId = componentParams.orderId,
                    paymentMethodId = paymentMethodId,
                ),
            )

            // Refresh promo code claims without blocking the view model
            coroutineScope.launch {
                // Any failure of the refresh is ignored and does not affect the completed payment.
                runCatching { promoCodeClaimsRepository.loadAll(ignoreMinExecutionTime = null) }
            }
        }
    }

    private fun paymentMethodTypeClicked(paymentMethodType: PaymentMethodType) {
        // The whole list is replaced with a copy in which the clicked type is marked selected.
        updateContent { copy(paymentMethods = paymentMethods.copyWithNewMethodSelected(paymentMethodType)) }
    }

    /**
     * Parcelable so it can be passed as screen arguments. A null offer means the driver's details
     * are not known.
     */
    @Parcelize
    data class Params(
        val price: MoneyWrapper,
        val offer: OfferData?,
        val paymentEligibleUntil: Instant,
    ) : Parcelable {
        @Parcelize
        data class OfferData(val cardTerminal: Boolean, val driverName: String) : Parcelable
    }

    @AssistedFactory
    interface Factory {
        /**
         * Builds the view model with Params and takes every other dependency from injection.
         */
        fun create(params: Params): GPayOutageViewModel
    }
}
