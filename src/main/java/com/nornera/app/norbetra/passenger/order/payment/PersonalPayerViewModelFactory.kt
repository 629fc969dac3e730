/*
 * Builds the personal-payer PaymentMethodViewModel through the fragment's paymentMethodVmFactory,
 * feeding it selection parameters taken from the fragment arguments.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.order.HomeNavigator

private class PersonalPayerViewModelFactory(
    private val fragment: PersonalPayerFragment,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws if there are no arguments or no "ARG_PARAMS" entry; the extras are not read.
        val params = fragment.requireArguments().getParcelable<Parcelable>("ARG_PARAMS")!!
        // Params of another Parcelable type fail the cast, and the unchecked cast to T holds only
        // when modelClass matches the returned model.
        return fragment.paymentMethodVmFactory.create(
            PaymentMethodViewModel.Type.PERSONAL,
            params as HomeNavigator.SelectPaymentParams
        ) as T
    }
}
