/*
 * Returns the ViewModelStore belonging to a lazily resolved owner.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * The owner is resolved on the first call, and every later call reads that same instance.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
