/*
 * Decides which promo code state the attached view shows, reading the passenger state, config and
 * helper fresh on each updatePromoCodeView call. The checks run in a fixed order: pricing data,
 * then a personal payment card, then a still-valid promo code, then whether a ride is in progress.
 * A view is held only between attachView and detachView, and while none is attached, updates do
 * nothing.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.entity.Ride
import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.promocode.PromoCodeAndShareContract.Presenter
import com.nornera.app.norbetra.passenger.promocode.PromoCodeAndShareContract.PromoCodeInfo
import com.nornera.app.norbetra.passenger.promocode.PromoCodeAndShareContract.View

import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PromoCodeAndSharePresenter @Inject constructor(
        private val passengerState: AndPassengerState,
        private val pasConfigClient: PasConfigClient,
        private val promoCodeHelper: PromoCodeHelper
) : Presenter {

    private var view: View? = null

    override fun attachView(view: View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun updatePromoCodeView() {
        val promoCode = passengerState.promoCode
        // The views are cleared first, so only the state chosen below remains visible.
        view?.resetPromocodeViews()

        if (!passengerState.isPricingDataAvailable) {
            view?.showPricingDataNotAvailable()
            return
        }

        if (!passengerState.hasPersonalPayerPaymentCard()) {
            view?.showEnterCreditCardInfo()
            return
        }

        // An expired claim is treated like no claim at all and falls through to the in-ride or
        // enter-code branch.
        if (promoCode != null && !promoCodeHelper.isPromoCodeExpired(promoCode)) {
            val isExpiredSoon = isPromocodeExpiredSoon(promoCode)

            view?.showPromocodeInfo(PromoCodeInfo(promoCode, isExpiredSoon = isExpiredSoon))

            // During a ride the code is still shown, but no order button is offered.
            if (!isPasInRide()) {
                view?.showOrderRideButton()
            }
        } else if (isPasInRide()) {
            view?.showInRideInfo()
        } else {
            view?.showEnterPromocodeInfo()
        }
    }

    /**
     * Only CREATED, WAITING and POB count as being in a ride; any other state, or no current ride,
     * gives false.
     */
    private fun isPasInRide(): Boolean {
        val currentRide = passengerState.currentRide
        return currentRide != null && (currentRide.state == Ride.State.CREATED
                || currentRide.state == Ride.State.WAITING
                || currentRide.state == Ride.State.POB)
    }

    private fun isPromocodeExpiredSoon(promoCode: CouponClaim): Boolean {
        // The config value is multiplied by 1000 before the comparison. For example, 3600 becomes
        // 3,600,000, so any remaining validity below that marks the claim as expiring soon.
        val promoExpiryNotificationTimeInMillis = (pasConfigClient.promoExpiryNotificationTime * 1000).toLong()
        return promoCodeHelper.getPromoCodeValidity(promoCode) < promoExpiryNotificationTimeInMillis
    }
}
