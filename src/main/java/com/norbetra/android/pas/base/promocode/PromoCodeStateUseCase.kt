/*
 * Publishes the current promo code state as a StateFlow and starts validity updates tied to a
 * LivingViewOwner. The state is one of three cases: none, available with its coupon, or not
 * available with the coupon and a reason.
 */
package com.norbetra.android.pas.base.promocode

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.open_api.generated.models.CouponInfo
import kotlinx.coroutines.flow.StateFlow

interface PromoCodeStateUseCase {
    val promoCodeState: StateFlow<PromoCodeState>

    fun startPromoCodeValidityUpdate(livingViewOwner: LivingViewOwner)

    sealed class PromoCodeState {
        data object None : PromoCodeState() {
            /**
             * Returns the plain name, matching the toString of the other state and reason objects.
             */
            override fun toString(): String = "None"
        }
        // Keeps the coupon alongside the reason, so a consumer can still show the code while
        // explaining why it does not apply.
        data class NotAvailable(val promoCode: CouponInfo, val reason: Reason) : PromoCodeState() {
            sealed class Reason {
                data object InvalidPayer : Reason() {
                    override fun toString(): String = "InvalidPayer"
                }
                data object InvalidPaymentTypeCash : Reason() {
                    override fun toString(): String = "InvalidPaymentTypeCash"
                }
                data object InvalidPaymentTypeCredits : Reason() {
                    override fun toString(): String = "InvalidPaymentTypeCredits"
                }
                data object NotApplicableInTimeRange : Reason() {
                    override fun toString(): String = "NotApplicableInTimeRange"
                }
            }
        }
        data class Available(val promoCode: CouponInfo) : PromoCodeState()
    }
}
