package com.norbetra.android.core.navigation3

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator

private const val ANIMATION_DURATION = 350

/**
 * Creates navigation decorators for common entry wrappers (state saving, scopes, etc.).
 *
 * This consolidates repeated decorator setup into a single reusable list,
 * reducing boilerplate when creating a NavDisplay.
 */
@Composable
fun <T : Any> navigationDecorators(): List<NavEntryDecorator<T>> {
    // Each entry gets its own saved UI state and its own ViewModel store, so ViewModels live as
    // long as their back stack entry.
    return listOf(
        rememberSaveableStateHolderNavEntryDecorator(),
        rememberViewModelStoreNavEntryDecorator(),
    )
}
