/*
 * Declares the callbacks a payment selection screen uses for a chosen payment and for going back.
 */
package com.nornera.app.norbetra.passenger.order.payment

interface SelectPaymentFragmentListener {
    fun onPaymentSelected()
    fun onBack()
}
