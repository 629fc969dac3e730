/*
 * Forwards each call to the wrapped owner producer without caching the result.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAdapter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
