/*
 * Adapts a ViewModelStoreOwner lambda into a function class, calling it on every invocation
 * without caching the result.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.ViewModelStoreOwner

private class AssistedOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
