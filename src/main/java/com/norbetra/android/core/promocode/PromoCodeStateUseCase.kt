/*
 * Publishes the current promo code status as a StateFlow and starts refreshing it, tied to a
 * living view owner. A state is one of three cases: no code, an available coupon, or an unusable
 * coupon paired with one of four reasons.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.open_api.generated.models.CouponInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides the promo code state.
 *
 * @see PromoCodeState
 */
interface PromoCodeStateUseCase {

    fun getPromoCodeState(): StateFlow<PromoCodeState>

    /**
     * Starts promo code state update for given [livingViewOwner].
     */
    fun startPromoCodeValidityUpdate(livingViewOwner: LivingViewOwner)

    sealed class PromoCodeState {

        data object None : PromoCodeState()

        data class Available(val promoCode: CouponInfo) : PromoCodeState()

        data class NotAvailable(
            val promoCode: CouponInfo,
            val reason: Reason,
        ) : PromoCodeState() {

            /**
             * Each reason is a singleton object, so callers can match it directly in a when
             * expression.
             */
            sealed class Reason {
                data object InvalidPayer : Reason()
                data object NotApplicableInTimeRange : Reason()
                data object InvalidPaymentTypeCredits : Reason()
                data object InvalidPaymentTypeCash : Reason()
            }
        }
    }
}
