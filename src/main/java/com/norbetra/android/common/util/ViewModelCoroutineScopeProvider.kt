package com.norbetra.android.common.util

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Injected [CoroutineScope] live while the [ViewModel] hasn't been cleared.
 * Cancelled after ViewModel lifecycle end.
 */
interface ViewModelCoroutineScopeProvider {

    /**
     * If a scope for the given [viewModel] doesn't exist, creates a new one.
     * Otherwise returns the existing one.
     */
    fun getScope(viewModel: ViewModel): CoroutineScope
}
