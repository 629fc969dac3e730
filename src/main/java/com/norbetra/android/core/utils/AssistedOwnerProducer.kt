/*
 * Delegates each call to the given owner-producing function and returns whatever owner it yields.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModelStoreOwner

class AssistedOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
