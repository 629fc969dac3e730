/*
 * Wraps an owner-producing function, so each call asks it again with no caching.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.ViewModelStoreOwner

class BusinessPayerOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
