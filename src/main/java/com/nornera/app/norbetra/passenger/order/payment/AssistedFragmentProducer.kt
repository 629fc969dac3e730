/*
 * Wraps one fixed Fragment as a producer that always returns it.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment

private class AssistedFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
