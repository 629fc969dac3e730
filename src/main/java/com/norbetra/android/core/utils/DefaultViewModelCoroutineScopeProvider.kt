/*
 * Chooses the coroutine scope in which a ViewModel runs its work.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DefaultViewModelCoroutineScopeProvider(
    private val coroutineDispatcher: CoroutineDispatcher? = null
) : ViewModelCoroutineScopeProvider {

    /**
     * A supplied dispatcher yields a fresh scope that is not cancelled when the ViewModel is
     * cleared.
     */
    override fun getScope(viewModel: ViewModel): CoroutineScope = coroutineDispatcher?.let { CoroutineScope(coroutineDispatcher) } ?: viewModel.viewModelScope

}
