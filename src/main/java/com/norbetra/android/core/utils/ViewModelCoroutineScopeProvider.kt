/*
 * Supplies a coroutine scope for a given view model.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

interface ViewModelCoroutineScopeProvider {
    fun getScope(viewModel: ViewModel): CoroutineScope
}
