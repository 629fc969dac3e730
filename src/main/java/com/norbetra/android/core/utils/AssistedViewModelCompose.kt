package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The Compose form of assistedViewModel: the view model of type [T] in the current
 * ViewModelStoreOwner, built by [viewModelProducer] (usually an assisted factory's create) the
 * first time it is asked for.
 */
@Composable
inline fun <reified T : ViewModel> assistedViewModel(
    noinline viewModelProducer: () -> T,
): T = viewModel(
    factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProducer() as VM
    },
)

/**
 * The view model of type [VM] in the current ViewModelStoreOwner, built by [viewModelFactory] the
 * first time it is asked for.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(viewModelFactory: ViewModelFactory<VM>): VM =
    viewModel<VM>(factory = viewModelFactory)
