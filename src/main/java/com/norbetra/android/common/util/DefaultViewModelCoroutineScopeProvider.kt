/*
 * Gives a ViewModel its coroutine scope: the ViewModel's own viewModelScope by default, or a fresh
 * scope on the given dispatcher when one is supplied.
 */
package com.norbetra.android.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DefaultViewModelCoroutineScopeProvider(
    private val coroutineDispatcher: CoroutineDispatcher? = null
) : ViewModelCoroutineScopeProvider {
    override fun getScope(viewModel: ViewModel): CoroutineScope {
        // A new scope is built on each call and is not cancelled when the ViewModel is cleared.
        coroutineDispatcher?.let { return CoroutineScope(it) }
        return viewModel.viewModelScope
    }
}
