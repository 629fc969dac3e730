/*
 * Returns the lazily resolved owner's view model store; the owner itself is resolved on the first
 * call.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderSecond(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
