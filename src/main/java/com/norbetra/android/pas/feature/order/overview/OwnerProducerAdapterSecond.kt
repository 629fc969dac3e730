/*
 * Forwards every call to the wrapped owner producer, keeping no cached owner between calls.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAdapterSecond(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
