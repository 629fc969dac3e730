/*
 * Each call builds a ViewModelProvider.Factory that passes the creation extras to a
 * caller-supplied lambda and returns what it builds.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class AssistedViewModelFactoryProducer<T : ViewModel>(
    private val viewModelProducer: (CreationExtras) -> T,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
            // modelClass is never consulted; the lambda's T is cast to whatever VM the provider
            // requested.
            return viewModelProducer(extras) as VM
        }
    }
}
