/*
 * Drives the promo-code section of the payment screen by turning promo-code state and coupon
 * claims into one observable view state. The collector started at construction maps each emitted
 * promo-code state to either an input state or a rendered coupon card. applyPromoCode writes the
 * same state while it claims a code, so whichever writer runs last wins. After a successful claim
 * it may also fire a one-shot event asking the screen to add a payment card.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.promocode.ClaimCouponUseCase
import com.nornera.app.norbetra.passenger.promocode.PromoCodeRepository
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.google_pay.GooglePayAvailability
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.promocode.PromoCodeFormatter
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.open_api.generated.models.CouponInfo
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch

class PromoCodeViewModel @Inject constructor(
    private val promoCodeStateUseCase: PromoCodeStateUseCase,
    private val promoCodeFormatter: PromoCodeFormatter,
    private val payersRepository: PayersRepository,
    private val claimCouponUseCase: ClaimCouponUseCase,
    private val googlePayRepository: GooglePayRepository,
    ) : ViewModel() {

    /**
     * Written both by the init collector and by applyPromoCode, so a later emission from either
     * overwrites the other.
     */
    private val _promoCodeViewState = NonNullLiveData<PromoCodeViewState>()
    val promoCodeViewState: LiveData<PromoCodeViewState> = _promoCodeViewState

    /**
     * One-shot event fired after a claim when the personal payer has no card and Google Pay is not
     * available.
     */
    private val _showAddPaymentCardDialog = LiveSingle<Unit>()

    data class PromoItem(
            val amount: StringHolder,
            val remainingRides: StringHolder?,
            val info: StringHolder?,
            val expiration: Instant?,
            val valid: Boolean)

    /**
     * PromoCodeView shows an existing coupon, and Input covers the entry field.
     */
    sealed class PromoCodeViewState {
        data class PromoCodeView(val promoItem: PromoItem) : PromoCodeViewState()
        data class Input(val inputState: InputState) : PromoCodeViewState()
    }

    sealed class InputState {
        object None : InputState()
        object Validating : InputState()
        object Validated : InputState()
        data class Focused(val code: String?) : InputState()
        data class Error(val message: String) : InputState()
    }

    /**
     * Runs for the ViewModel's lifetime, re-deriving the view state on every emission.
     */
    init {
        viewModelScope.launch {
            promoCodeStateUseCase.getPromoCodeState().collect {
                _promoCodeViewState.value = it.toViewState()
            }
        }
    }

    val showAddPaymentCardDialog: LiveData<Unit> by _showAddPaymentCardDialog

    /**
     * None has no coupon to show, so it returns to an empty input. Both coupon states render the
     * card, and only NotAvailable passes a reason.
     */
    private fun PromoCodeStateUseCase.PromoCodeState.toViewState(): PromoCodeViewState =
            when(this){
                PromoCodeStateUseCase.PromoCodeState.None -> PromoCodeViewState.Input(InputState.None)
                is PromoCodeStateUseCase.PromoCodeState.Available -> getPromoCodeView(promoCode, null)
                is PromoCodeStateUseCase.PromoCodeState.NotAvailable -> getPromoCodeView(promoCode, reason)
            }

    private fun getPromoCodeView(promoCode: CouponInfo,
                                 notAvailableReason: PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason?): PromoCodeViewState.PromoCodeView {

        // The headline is the promo label followed by the formatted amount, joined by a space.
        val valueInfo = StringTemplate("%s %s",
            listOf(
                StringResource(R.string.promo),
                promoCodeFormatter.formatAmount(promoCode)
            )
        )

        // When the formatter reports no ride count, the card gets no rides line.
        val remainingRidesInfo = promoCodeFormatter.getPromoCodeRidesLeft(promoCode)?.let { rides ->
            StringTemplate(
                "(%s)",
                listOf(
                    Plurals(
                        R.plurals.valid_for_x_rides,
                        rides,
                    ),
                ),
            )
        }

        // Payment-type reasons get a fixed message, otherwise the coupon's limitation details are shown
        val additionalInformation: StringHolder? = notAvailableReason?.let {
            when (it) {
                is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCash ->
                    StringResource(R.string.promo_code_not_available_cash)
                is PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCredits ->
                    StringResource(R.string.promo_code_not_available_credits)
                else -> null
            }
        } ?: run {

            // This fallback also runs for an available coupon and for any other unavailability
            // reason, because those branches yield null.
            val info = promoCodeFormatter
                .formatLimitationInfo(promoCode)
                ?.let { SimpleString(it) }

            // If both a maximum and limitation text exist, they are stacked as
            // "maximum\nlimitation". If only one exists, it is used alone. If neither exists,
            // there is no extra text.
            promoCodeFormatter
                .formatMaximumPromo(promoCode)?.let {
                    if (info != null) {
                        StringTemplate("%s\n%s",
                                listOf(
                                    it,
                                    info
                                )
                        )
                    } else {
                        it
                    }
                }
                ?: info

        }

        // The card is marked valid only when no unavailability reason was given.
        return PromoCodeViewState.PromoCodeView(
            PromoItem(
                valueInfo,
                remainingRidesInfo,
                additionalInformation,
                promoCode.expiryDate,
                valid = notAvailableReason == null
            )
        )
    }

    /**
     * On success this leaves the state at Validating. Only a later emission from the init
     * collector replaces it.
     */
    fun applyPromoCode(code: String) {

        // An empty code resets the field without contacting the claim use case.
        if (code.isEmpty()) {
            _promoCodeViewState.value = PromoCodeViewState.Input(InputState.None)
            return
        }

        _promoCodeViewState.value = PromoCodeViewState.Input(InputState.Validating)

        viewModelScope.launch {

            try {

                claimCouponUseCase.claimCoupon(code, true)

                // Throws if payers have not been loaded yet. The catch below turns that into the
                // Focused state.
                val personalPayer = payersRepository.payers.value!!.personal

                // The dialog fires only when neither payment route is ready: no card on the
                // personal payer and Google Pay reported as anything other than Available.
                if (!personalPayer.isCreditCardAdded() && googlePayRepository.googlePayAvailability.value != GooglePayAvailability.Available) {
                    _showAddPaymentCardDialog.setValue(Unit)
                }

            } catch (e: Throwable) {
                // A claim rejection shows the formatter's message for its error code. Any other
                // failure puts the typed code back into a focused field so the user can retry.
                when (e) {
                    is PromoCodeRepository.ClaimException -> {

                        val promoCodeError = e.detail?.code.let(promoCodeFormatter::getMessageByErrorCode)

                        _promoCodeViewState.value = PromoCodeViewState.Input(InputState.Error(promoCodeError))
                    }
                    else -> {
                        _promoCodeViewState.value = PromoCodeViewState.Input(InputState.Focused(code))
                    }
                }
            }
        }
    }

    /**
     * A personal payer counts as having a card whenever its payment data holds a non-null credit
     * card.
     */
    private fun Payer.Personal.isCreditCardAdded(): Boolean =
            this.payment.creditCard != null

}
