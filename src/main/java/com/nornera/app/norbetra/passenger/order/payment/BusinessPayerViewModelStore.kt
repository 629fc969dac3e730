/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first use.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BusinessPayerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
