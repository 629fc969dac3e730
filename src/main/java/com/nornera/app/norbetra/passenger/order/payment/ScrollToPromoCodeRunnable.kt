/*
 * Scrolls the fragment's scroll view to the promo code input's top edge.
 */
package com.nornera.app.norbetra.passenger.order.payment

internal class ScrollToPromoCodeRunnable(private val fragment: PersonalPayerFragment) : Runnable {
    override fun run() {
        // A run posted before the view was destroyed does nothing.
        if (fragment.view == null) {
            return
        }
        fragment.binding.scrollView.smoothScrollTo(0, fragment.binding.promoCodeInput.top)
    }
}
