/*
 * Resolves CreationExtras in three steps: a non-null result from the optional producer is used as
 * is, otherwise extras come from the owner's defaults.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BusinessPayerViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        val extras: CreationExtras?
        if (producer != null) {
            extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        val owner = this.ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
