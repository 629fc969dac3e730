package com.nornera.app.norbetra.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ViewModelFactory<VM : ViewModel>
@Inject
constructor(
    private val viewModel: Lazy<VM>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the one injected view model, built on the first get, is always
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.value as T
}
