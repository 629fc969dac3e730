/*
 * Binds the business payer layout to a fragment's existing root view.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.nornera.app.norbetra.passenger.databinding.FragmentPayerBusinessBinding

class BusinessPayerViewBinding : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment's view has not been created yet.
        return FragmentPayerBusinessBinding.bind(fragment.requireView())
    }
}
