/*
 * Builds the promo-code bar's display state from the stored promo code, the selected payer and
 * server time, and publishes it as a StateFlow of Hidden, Enabled or Disabled. Every trigger calls
 * updateInfo, which recomputes the whole state from scratch. The triggers are init, each emission
 * of selectedPayer, five Otto bus events and a 30-second timer that reposts itself. The
 * showWarnings flag set in init decides whether an unusable code is hidden or shown disabled with
 * a reason. Bus registration happens at construction, and onCleared undoes it along with the
 * pending timer.
 */
package com.nornera.app.norbetra.passenger.order.promoCode

import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.event.CardAddedEvent
import com.nornera.app.norbetra.passenger.event.CardDeletedEvent
import com.nornera.app.norbetra.passenger.event.PayersUpdatedEvent
import com.nornera.app.norbetra.passenger.event.PromoCodeEvent
import com.nornera.app.norbetra.passenger.event.RegionInfoUpdatedEvent
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType
import com.nornera.app.norbetra.passenger.promocode.PromoCodeHelper
import com.norbetra.android.core.time.ServerTime
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PromoCodeBarViewModel @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val promoCodeHelper: PromoCodeHelper,
    private val serverTime: ServerTime,
    private val selectedPayerType: SelectedPayerType,
    private val bus: Bus
) : ViewModel() {
    /**
     * Starts Hidden so nothing shows until updateInfo first runs.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Hidden)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Stays false until init sets it, so bus events handled before init use the no-warnings rules.
     */
    private var showWarnings: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the periodic
     * refresh runs on that thread.
     */
    private val handler = Handler()
    /**
     * A single instance lets removeCallbacks find and cancel the pending refresh.
     */
    private val updateInfoRunnable = Runnable { updateInfo() }

    init {
        bus.register(this)
    }

    /**
     * Stores the mode before the first update, then re-evaluates on every selectedPayer emission;
     * the collection is cancelled when viewModelScope ends.
     */
    fun init(showWarnings: Boolean) {
        this.showWarnings = showWarnings
        updateInfo()
        viewModelScope.launch {
            selectedPayerType.selectedPayer
                .collect {
                    updateInfo()
                }
        }
    }

    /**
     * A null or expired code gives Hidden and returns before the timer is rearmed, so the bar only
     * comes back on a later event or payer change. Otherwise removing before posting keeps at most
     * one pending refresh, which keeps the remaining-time text current.
     */
    private fun updateInfo() {
        val promoCode = andPassengerState.promoCode
        if (promoCode == null) {
            _viewState.value = ViewState.Hidden
            return
        }
        val expired = promoCodeHelper.isPromoCodeExpired(promoCode)
        if (expired) {
            _viewState.value = ViewState.Hidden
            return
        }
        if (showWarnings)
            updateInfoWithWarnings(promoCode)
        else
            updateInfoNoWarnings(promoCode)
        handler.removeCallbacks(updateInfoRunnable)
        handler.postDelayed(updateInfoRunnable, UPDATE_PERIOD_MILLIS)
    }

    /**
     * Checks run in order: a non-personal payer, then non-card payment, whose warning depends on
     * whether a card exists, then applicability. An inapplicable code with no limitation text from
     * formatLimitationInfo still ends up Enabled, because there is no reason to show.
     */
    private fun updateInfoWithWarnings(promoCode: CouponClaim) {
        if (!isPersonalPayer()) {
            _viewState.value = ViewState.Disabled(
                formatTitle(promoCode), StringResource(R.string.promo_code_not_personal_warning)
            )
        } else if (!isCreditCardSelected()) {
            val warning =
                StringResource(if (isCreditCardAdded()) R.string.promo_code_invalid_card_not_selected else R.string.promo_code_invalid_no_card)
            _viewState.value = ViewState.Disabled(formatTitle(promoCode), warning)
        } else {
            val restriction = promoCodeHelper.formatLimitationInfo(promoCode)
            if (!isPromoCodeApplicable(promoCode) && restriction != null) {
                _viewState.value = ViewState.Disabled(formatTitle(promoCode), SimpleString(restriction))
            } else {
                _viewState.value = ViewState.Enabled(formatTitle(promoCode))
            }
        }
    }

    /**
     * Any failed check hides the bar. The card checks are not made in this mode, only personal
     * payer and applicability.
     */
    private fun updateInfoNoWarnings(promoCode: CouponClaim) {
        val isPersonal = isPersonalPayer()
        if (!isPersonal) {
            _viewState.value = ViewState.Hidden
        } else {
            val isApplicable = isPromoCodeApplicable(promoCode)
            if (!isApplicable) {
                _viewState.value = ViewState.Hidden
            } else {
                _viewState.value = ViewState.Enabled(formatTitle(promoCode))
            }
        }
    }

    private fun isPromoCodeApplicable(promoCode: CouponClaim): Boolean {
        return promoCodeHelper.isPromoCodeApplicable(promoCode)
    }

    private fun isPersonalPayer(): Boolean {
        // With no selected payer the safe call yields null, so the payer counts as not personal.
        return andPassengerState.selectedPayer?.type == "PERSONAL"
    }

    private fun isCreditCardSelected(): Boolean {
        return andPassengerState.selectedPayer?.paymentType == "CARD"
    }

    private fun isCreditCardAdded(): Boolean {
        return andPassengerState.selectedPayer?.creditCard != null
    }

    /**
     * The discount line is always present. The expiration line is dropped when formatRemainingTime
     * returns null.
     */
    private fun formatTitle(promoCode: CouponClaim): Title {
        val discountTitle = StringTemplate(
            R.string.promo_code_info_title_discount,
            listOf(promoCodeHelper.formatAmount(promoCode))
        )
        val expirationTitle = formatRemainingTime(promoCode)?.let { remaining ->
            StringTemplate(
                R.string.promo_code_info_title_expiration,
                listOf(remaining)
            )
        }
        return Title(discountTitle, expirationTitle)
    }

    // Returns null when the code expires in more than 30 days
    private fun formatRemainingTime(promoCode: CouponClaim): StringHolder? {
        // Integer division truncates, so the largest unit with a nonzero count wins. For example,
        // 90,000,000 ms gives days 1, so it shows 1 day. 5,400,000 ms gives days 0 and hours 1, so
        // it shows 1 hour. Anything under 60,000 ms, including negative values, gives
        // less_than_minute. Exactly 30 days plus some hours still shows 30 days.
        val remainingTime = promoCode.expiryDate - serverTime.timeMillis()
        val days = (remainingTime / TimeUnit.DAYS.toMillis(1)).toInt()
        val hours = (remainingTime / TimeUnit.HOURS.toMillis(1)).toInt()
        val minutes = (remainingTime / TimeUnit.MINUTES.toMillis(1)).toInt()
        return when {
            days > 30 -> null
            days > 0 -> Plurals(R.plurals.days, days)
            hours > 0 -> Plurals(R.plurals.hours, hours)
            minutes > 0 -> Plurals(R.plurals.minutes, minutes)
            else -> StringResource(R.string.less_than_minute)
        }
    }

    /**
     * All five handlers ignore the event contents and only recompute the state.
     */
    @Subscribe
    fun onRegionInfoUpdated(event: RegionInfoUpdatedEvent) {
        updateInfo()
    }

    @Subscribe
    fun onPromoCodeUpdated(event: PromoCodeEvent) {
        updateInfo()
    }

    @Subscribe
    fun onPayersUpdated(event: PayersUpdatedEvent) {
        updateInfo()
    }

    @Subscribe
    fun onPaymentCardAdded(event: CardAddedEvent) {
        updateInfo()
    }

    @Subscribe
    fun onPaymentCardDeleted(event: CardDeletedEvent) {
        updateInfo()
    }

    sealed class ViewState {
        object Hidden : ViewState()
        /**
         * Disabled carries the same title as Enabled plus a warning explaining why the code cannot
         * be used.
         */
        data class Enabled(val title: Title) : ViewState()
        data class Disabled(val title: Title, val warning: StringHolder) : ViewState()
    }

    data class Title(
        val discount: StringHolder,
        val expiration: StringHolder?
    )

    override fun onCleared() {
        super.onCleared()
        /**
         * Cancelling the pending runnable stops the handler from calling into a cleared ViewModel.
         * Unregistering stops bus delivery.
         */
        handler.removeCallbacks(updateInfoRunnable)
        bus.unregister(this)
    }

    companion object {
        /**
         * The countdown text is refreshed at this interval, so a minute-level value can lag by up
         * to 30 seconds.
         */
        private const val UPDATE_PERIOD_MILLIS = 30_000L
    }
}
