/*
 * Supplies a CoroutineScope for a given ViewModel, and can be written as a lambda.
 */
package com.nornera.app.norbetra.common.util

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope

fun interface ViewModelCoroutineScopeProvider {
    fun getScope(viewModel: ViewModel): CoroutineScope
}
