/*
 * Builds the personal-payer view binding from a fragment's existing root view.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.nornera.app.norbetra.passenger.databinding.FragmentPayerPersonalBinding

private class PersonalPayerBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws when the fragment has no view, so this works only while the view
        // exists.
        return FragmentPayerPersonalBinding.bind(fragment.requireView())
    }
}
