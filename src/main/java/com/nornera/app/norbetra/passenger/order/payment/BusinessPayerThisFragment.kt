/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment

class BusinessPayerThisFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
