/*
 * Picks the ViewModelProvider.Factory for a lookup: the owner's default factory when the owner
 * offers one, otherwise this fragment's default factory.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProviderFactoryProducer(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses it afterwards.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // For example, an owner that implements HasDefaultViewModelProviderFactory supplies
            // its own factory, while any other owner falls back to the fragment's.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
