/*
 * Derives the passenger's promo code state by combining the selected payer with the stored coupon,
 * then publishes the result through a read-only state flow. Once startPromoCodeValidityUpdate is
 * called, each new payer or coupon pair is re-evaluated every 30 seconds, because expiry and the
 * allowed weekday or time window change with the server clock. combineToPromoCodeState applies the
 * checks in a fixed order.
 */
package com.nornera.app.norbetra.passenger.promocode

import androidx.annotation.VisibleForTesting
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.CouponInfo
import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.android.open_api.generated.models.TimeLimit
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.toJavaInstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive

@SingleIn(PassengerGraphScope::class)
class PromoCodeStateUseCaseImpl @Inject constructor(
    private val payersRepository: PayersRepository,
    private val promoCodeRepository: PromoCodeRepository,
    private val serverTime: ServerTime
) : PromoCodeStateUseCase {

    /**
     * Starts as None and stays None until startPromoCodeValidityUpdate has run at least once.
     */
    private val _promoCodeState: MutableStateFlow<PromoCodeStateUseCase.PromoCodeState> = MutableStateFlow(PromoCodeStateUseCase.PromoCodeState.None)

    private val promoCodeState: StateFlow<PromoCodeStateUseCase.PromoCodeState> = _promoCodeState.asStateFlow()

    override fun getPromoCodeState(): StateFlow<PromoCodeStateUseCase.PromoCodeState> = promoCodeState

    /**
     * Nothing writes the state until this is called. Each call launches its own collector, and all
     * collectors write the same flow.
     */
    override fun startPromoCodeValidityUpdate(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            // collectLatest cancels the running refresh loop whenever the payer or coupon emits,
            // so the loop only ever evaluates the newest pair.
            combine(
                payersRepository.selectedPayer.filterNotNull(),
                promoCodeRepository.promoCodeState,
                ::Pair
            ).collectLatest { (selectedPayer, promoCode) ->
                // Expiry and time range depend on the current time, so re-evaluate periodically
                while(isActive) {
                    _promoCodeState.value = combineToPromoCodeState(selectedPayer, promoCode)
                    delay(UPDATE_PERIOD_MILLIS)
                }
            }
        }
    }

    /**
     * Order decides the result: a missing or expired coupon yields None before any payer check
     * runs. For example, an expired coupon with a cash payer gives None, not NotAvailable.
     */
    @VisibleForTesting
    internal fun combineToPromoCodeState(selectedPayer: Payer, promoCode: CouponInfo?): PromoCodeStateUseCase.PromoCodeState =
        when {
            promoCode == null ->
                PromoCodeStateUseCase.PromoCodeState.None
            isPromoCodeExpired(promoCode) ->
                PromoCodeStateUseCase.PromoCodeState.None
            // After this branch the compiler treats selectedPayer as Payer.Personal, which is why
            // the next branches can read paymentType.
            selectedPayer !is Payer.Personal -> PromoCodeStateUseCase.PromoCodeState.NotAvailable(
                promoCode,
                PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPayer
            )
            selectedPayer.paymentType == PaymentType.CASH ->
                PromoCodeStateUseCase.PromoCodeState.NotAvailable(
                    promoCode,
                    PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCash
                )
            selectedPayer.paymentType == PaymentType.CREDITS ->
                PromoCodeStateUseCase.PromoCodeState.NotAvailable(
                    promoCode,
                    PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.InvalidPaymentTypeCredits
                )
            !isPromoCodeInTimeRange(promoCode) ->
                PromoCodeStateUseCase.PromoCodeState.NotAvailable(
                    promoCode,
                    PromoCodeStateUseCase.PromoCodeState.NotAvailable.Reason.NotApplicableInTimeRange
                )
            else ->
                PromoCodeStateUseCase.PromoCodeState.Available(promoCode)
        }

    /**
     * A null expiry date never expires. With an expiry of 1000 ms and a server time of 1001 ms,
     * 1000 − 1001 = −1, so the coupon is expired; at exactly 1000 ms it is still valid.
     */
    private fun isPromoCodeExpired(promoCode: CouponInfo): Boolean {
        return promoCode.expiryDate
            ?.let { it.toEpochMilli() - serverTime.timeMillis() < 0 }
            ?: false
    }

    private fun isPromoCodeInTimeRange(promoCode: CouponInfo): Boolean {
        // A coupon without a time limit is applicable at any time.
        val timeLimit: TimeLimit = promoCode.timeLimit ?: return true
        // Day and time are judged in the Prague zone from server time, not in the device's zone.
        val pragueZoned: ZonedDateTime = serverTime.instantTime.toJavaInstant().atZone(ServerTime.PRAGUE_TIMEZONE)
        if (!timeLimit.days.contains(pragueZoned.dayOfWeek)) {
            return false
        }
        val pragueTime: LocalTime = LocalTime.from(pragueZoned)
        // Both bounds are inclusive: with 08:00–18:00, 18:00:00 passes and 18:00:01 fails. A
        // window whose start is after its end matches no time.
        if (pragueTime.isBefore(timeLimit.time.from) || pragueTime.isAfter(timeLimit.time.to)) {
            return false
        }
        return true
    }

    companion object {
        /**
         * State changes driven only by the clock can show up as much as 30 seconds late.
         */
        private const val UPDATE_PERIOD_MILLIS = 30000L
    }
}
