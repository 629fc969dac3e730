/*
 * Turns the promo code state stream into a view state for a promo code bar: hidden, enabled with a
 * title, or disabled with a title and a warning. A collector started at construction maps each
 * non-null state and publishes the result. Unavailable codes are shown only when the factory was
 * given showWarnings as true. Each title joins the formatted discount with an optional
 * remaining-time text measured against server time.
 */
package com.norbetra.android.pas.feature.order.promocode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.feature.order.R
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.promocode.PromoCodeFormatter
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.core.promocode.PromoCodeStateUseCase.PromoCodeState
import com.norbetra.android.open_api.generated.models.CouponInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PromoCodeBarViewModel @AssistedInject constructor(
    private val promoCodeFormatter: PromoCodeFormatter,
    private val serverTime: ServerTime,
    private val promoCodeStateUseCase: PromoCodeStateUseCase,
    @Assisted private val showWarnings: Boolean,
) : ViewModel() {

    private val _promoCodeViewState = MutableStateFlow<PromoCodeViewState>(PromoCodeViewState.Hidden)
    val promoCodeViewState: StateFlow<PromoCodeViewState> = _promoCodeViewState

    init {
        viewModelScope.launch {
            // Null states are skipped, so the view keeps its last value, Hidden at first, until a
            // non-null state arrives. The collection runs for as long as the view model's scope
            // lives.
            promoCodeStateUseCase.getPromoCodeState().filterNotNull().collect { promoCodeState ->
                val state = when (promoCodeState) {
                    is PromoCodeState.Available -> PromoCodeViewState.Enabled(formatTitle(promoCodeState.promoCode))
                    is PromoCodeState.NotAvailable -> getWarningViewState(promoCodeState)
                    PromoCodeState.None -> PromoCodeViewState.Hidden
                }
                _promoCodeViewState.value = state
            }
        }
    }

    private fun getWarningViewState(promoCodeState: PromoCodeState.NotAvailable): PromoCodeViewState {
        // With warnings turned off, an unavailable code hides the bar entirely instead of showing
        // it disabled.
        return if (showWarnings.not())
            PromoCodeViewState.Hidden
        else {
            PromoCodeViewState.Disabled(
                title = formatTitle(promoCodeState.promoCode),
                warning = when (val reason = promoCodeState.reason) {
                    PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCash -> StringResource(R.string.promo_code_not_available_cash)
                    PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCredits -> StringResource(R.string.promo_code_not_available_credits)
                    // The time-range warning uses the formatter's limitation text and falls back
                    // to an empty string when that text is null.
                    PromoCodeState.NotAvailable.Reason.NotApplicableInTimeRange -> promoCodeFormatter.formatLimitationInfo(promoCodeState.promoCode).orEmpty().asStringHolder()
                    PromoCodeState.NotAvailable.Reason.InvalidPayer -> StringResource(R.string.promo_code_not_personal_warning)
                }
            )
        }
    }

    private fun formatTitle(promoCode: CouponInfo): Title {
        val discount = StringTemplate(R.string.promo_code_info_title_discount, listOf(promoCodeFormatter.formatAmount(promoCode)))
        // Expiration is null when the code has no expiry date or expires more than 30 days out, so
        // only the discount is shown.
        val expiration = formatRemainingTime(promoCode)?.let {
            StringTemplate(R.string.promo_code_info_title_expiration, listOf(it))
        }
        return Title(discount, expiration)
    }

    @Suppress("MagicNumber")
    private fun formatRemainingTime(promoCode: CouponInfo): StringHolder? {
        return promoCode.expiryDate?.let { expiryDate ->
            val now = serverTime.timeMillis()
            val remainingTime = expiryDate.toEpochMilli() - now
            val remainingDays = (remainingTime / TimeUnit.DAYS.toMillis(1)).toInt()
            val remainingHours = (remainingTime / TimeUnit.HOURS.toMillis(1)).toInt()
            val remainingMinutes = (remainingTime / TimeUnit.MINUTES.toMillis(1)).toInt()
            // Integer division truncates, so the largest nonzero unit wins. A code expiring in 2
            // days 5 hours gives 2 days, one expiring in 45 minutes gives 45 minutes, and an
            // expired or sub-minute code falls through to the less-than-a-minute text.
            when {
                // A code with 31 or more full days left shows no expiration, while 30 days and
                // some hours still shows 30 days.
                remainingDays > 30 -> null
                remainingDays > 0 -> Plurals(R.plurals.days, remainingDays)
                remainingHours > 0 -> Plurals(R.plurals.hours, remainingHours)
                remainingMinutes > 0 -> Plurals(R.plurals.minutes, remainingMinutes)
                else -> StringResource(R.string.less_than_minute)
            }
        }
    }

    /**
     * Lets callers pass showWarnings at creation while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(showWarnings: Boolean): PromoCodeBarViewModel
    }

    sealed class PromoCodeViewState {
        data class Enabled(val title: Title) : PromoCodeViewState()
        data class Disabled(val title: Title, val warning: StringHolder) : PromoCodeViewState()
        object Hidden : PromoCodeViewState()
    }

    data class Title(val discount: StringHolder, val expiration: StringHolder?)
}
