/*
 * Builds the summary shown when a passenger confirms cancelling a broadcast order, and passes the
 * cancel request on to the broadcast service. cancelInfo is computed once during construction from
 * the assisted params, with the payer and the special-request note looked up in repositories. A
 * coroutine started in init listens for new offers and shows a notification at most once per
 * ViewModel instance. A five-second timer hides that notification, and onCleared cancels the
 * timer.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.v3.Note
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.utils.creditCardIconId
import com.norbetra.android.core.utils.creditCardNumberFormatted
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.pas.base.notes.NotesRepository
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.PaymentPayer
import com.norbetra.android.open_api.generated.models.PaymentType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CancelOrderViewModel @AssistedInject constructor(
    private val payersRepository: PayersRepository,
    private val offersService: OffersService,
    private val broadcastService: BroadcastService,
    private val notesRepository: NotesRepository,
    @Assisted private val cancelOrderParams: CancelOrderParams?,
    @Assisted private val isContinuous: Boolean,
) : ViewModel() {

    /**
     * The assisted factory supplies the per-screen params and the continuous flag, while
     * repositories and services come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(cancelOrderParams: CancelOrderParams?, isContinuous: Boolean): CancelOrderViewModel
    }

    /**
     * Kept so that onCleared can cancel a hide that is still pending.
     */
    private var hideNotificationTimer: CountDownTimer? = null

    /**
     * Evaluated once while the object is constructed, so later changes to the offer count or the
     * repositories do not update it.
     */
    val cancelInfo = getCancelInfo(cancelOrderParams, isContinuous)

    private val _newOfferNotificationVisible = MutableStateFlow(false)
    val newOfferNotificationVisible: StateFlow<Boolean> by _newOfferNotificationVisible

    /**
     * The flag is set only after the notification is shown, so the first offer emission shows it
     * and every later emission is ignored.
     */
    internal var newOfferNotificationAlreadyShown = false

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            offersService.newOfferReceived.collect {
                if (!newOfferNotificationAlreadyShown) {
                    showNewOfferNotification()
                    newOfferNotificationAlreadyShown = true
                }
            }
        }
    }

    private fun getCancelInfo(cancelOrderParams: CancelOrderParams?, continuousBroadcast: Boolean): CancelInfo {
        // Description is shown only for a continuous broadcast that has no valid offers yet
        val showDescription = continuousBroadcast && offersService.validOffersCount == 0
        // Pickup and destination keep only the first element of the pair that splitAddress
        // returns. Only the first special-request id is resolved to a note.
        return if (cancelOrderParams != null) {
            CancelInfo(
                showDescription = showDescription,
                pickup = splitAddress(cancelOrderParams.pickupAddress).first,
                destination = splitAddress(cancelOrderParams.destinationAddress).first,
                payerAndPayment = buildPayerPaymentInfo(cancelOrderParams.payerId, cancelOrderParams.paymentType),
                projectCode = buildProjectCode(cancelOrderParams.projectCode),
                specialRequest = cancelOrderParams.specialRequests?.firstOrNull()?.let { notesRepository.findNoteById(it) },
            )
        } else {
            // With no params, every field except showDescription keeps its null default.
            CancelInfo(showDescription = showDescription)
        }
    }

    /**
     * Returns null only when no code is given, so an empty string still produces an item.
     */
    private fun buildProjectCode(projectCode: String?): IconText? {
        return if (projectCode == null) null else IconText(R.drawable.ic_project_code_24dp, SimpleString(projectCode))
    }

    /**
     * Returns null when the payer id or payment type is missing, the payer is not found, or the
     * payer is neither Corporate nor a PaymentPayer. Corporate payers show the company name
     * whatever the payment type is. Other payers get "Business - cash" or "Personal - cash" style
     * text, for example.
     */
    private fun buildPayerPaymentInfo(payerId: String?, paymentType: PaymentType?): IconText? {
        val payer = payerId?.let { payersRepository.findPayerById(it) } ?: return null
        val type = paymentType ?: return null

        if (payer is Payer.Corporate) {
            val company = payer.businessInfo.company
            return IconText(R.drawable.ic_business_24dp, StringTemplate(R.string.corporate_payment_method, listOf(company.displayName.orEmpty())))
        }
        if (payer is PaymentPayer) {
            val payerName: StringResource = if (payer is Payer.Business) {
                StringResource(R.string.business)
            } else {
                StringResource(R.string.personal)
            }
            val (iconId, method) = when (type) {
                PaymentType.CASH -> R.drawable.ic_banknote_24dp to StringResource(R.string.cash)
                // The card text joins the card type (empty when absent) and the formatted masked
                // number with a space. The icon is chosen from the card type value.
                PaymentType.CARD -> creditCardIconId(payer.payment.creditCard?.cardType?.value) to SimpleString("${payer.payment.creditCard?.cardType ?: ""} ${creditCardNumberFormatted(payer.payment.creditCard?.maskedNumber, false)}")
                PaymentType.CREDITS -> R.drawable.ic_credits_24dp to StringResource(R.string.credits_title)
                else -> throw IllegalStateException("Shouldn't happen")
            }
            return IconText(iconId, StringTemplate("%s - %s", listOf(payerName, method)))
        }
        return null
    }

    internal fun showNewOfferNotification() {
        _newOfferNotificationVisible.value = true
        // Interval and duration are both 5000 ms, so only onFinish matters: it hides the
        // notification five seconds after it was shown.
        hideNotificationTimer = object : CountDownTimer(5_000, 5_000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                _newOfferNotificationVisible.value = false
            }
        }.start()
    }

    /**
     * Cancelling the timer stops onFinish from writing to the flow after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        hideNotificationTimer?.cancel()
        hideNotificationTimer = null
    }

    /**
     * Delegates to broadcastService. This class keeps no cancel state of its own.
     */
    fun cancel() {
        broadcastService.cancelOrder()
    }

    data class CancelInfo(
        val showDescription: Boolean,
        val pickup: String? = null,
        val destination: String? = null,
        val payerAndPayment: IconText? = null,
        val projectCode: IconText? = null,
        val specialRequest: Note? = null,
    )

    /**
     * textPassive is never set in this class, so it stays false for every item built here.
     */
    data class IconText(
        val icon: Int,
        val text: StringHolder,
        val textPassive: Boolean = false,
    )
}
