/*
 * Defines the contract between the promo code panel's presenter and view: the presenter picks one
 * display state and pushes it to the view, and PromoCodeInfo pairs a claim with an expiring-soon
 * flag.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.value.CouponClaim
import com.nornera.app.norbetra.common.util.BasePresenter

interface PromoCodeAndShareContract {

    class PromoCodeInfo(
            val promoCode: CouponClaim,
            val isExpiredSoon: Boolean)

    interface View {
        fun resetPromocodeViews()
        fun showPromocodeInfo(promoCodeInfo: PromoCodeInfo)
        fun showOrderRideButton()
        fun showEnterCreditCardInfo()
        fun showEnterPromocodeInfo()
        fun showPricingDataNotAvailable()
        fun showInRideInfo()
    }

    interface Presenter: BasePresenter<View> {
        fun updatePromoCodeView()
    }

}
