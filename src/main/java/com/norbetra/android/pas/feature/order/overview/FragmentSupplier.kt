/*
 * Wraps a fixed fragment as a producer that returns that same instance on every call.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
