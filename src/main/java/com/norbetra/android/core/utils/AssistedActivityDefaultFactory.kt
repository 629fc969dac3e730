/*
 * Supplies the wrapped activity's default ViewModel factory each time it is called as a
 * no-argument function.
 */
package com.norbetra.android.core.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class AssistedActivityDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
