/*
 * Chooses the ViewModelProvider.Factory for this screen: the default factory of the lazily
 * resolved owner when it offers one, otherwise the fragment's own default factory.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BusinessPayerViewModelProviderFactory(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory
        val owner = this.ownerDelegate.value
        // An owner that is only a ViewModelStoreOwner yields null here, which sends the choice to
        // the fragment's factory below.
        val defaultFactory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        if (defaultFactory == null) {
            defaultViewModelProviderFactory = this.thisViewModels.defaultViewModelProviderFactory
        } else {
            defaultViewModelProviderFactory = defaultFactory
        }
        return defaultViewModelProviderFactory
    }
}
