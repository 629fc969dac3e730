package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider

/** Creates view models from an injected [Provider]. */
class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. The cast is unchecked, so asking for a class other than VM fails
        // later, where the result is used.
        return provider.invoke() as T
    }
}
