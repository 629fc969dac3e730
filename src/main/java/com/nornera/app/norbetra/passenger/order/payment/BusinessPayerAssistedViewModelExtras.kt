/*
 * Supplies CreationExtras for creating a view model: the producer's extras win, otherwise the
 * owner's default extras, otherwise empty extras.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BusinessPayerAssistedViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        val extras: CreationExtras?
        if (producer != null) {
            extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only when no producer exists or it returned null.
        val owner = this.ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
