/*
 * Lets the platform's ViewModelProvider hand out an injected ViewModel instance, and offers
 * extension helpers that build a provider for a Fragment or FragmentActivity. Each helper uses the
 * given ViewModelFactory when present and falls back to the owner's
 * defaultViewModelProviderFactory otherwise. Optional keys and store owners decide which
 * ViewModelStore holds the instance and under which name. The lazy variants delay all of this
 * until first access, so they can be declared as properties and resolved later.
 */
package com.nornera.app.norbetra.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

class ViewModelFactory<VM : ViewModel>
@Inject
constructor(
    private val viewModel: Lazy<VM>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the injected value is cast, so this factory must only be used to
     * request VM. The same Lazy value is returned for every request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.value as T
}

/**
 * A non-null key stores the ViewModel under that key, so one class can have several instances in
 * the same store.
 */
inline fun <reified T : ViewModel> ViewModelProvider.get(key: String? = null): T {
    return if (key != null) {
        get(key, T::class.java)
    } else {
        get(T::class.java)
    }
}

inline fun <reified T : ViewModel> Fragment.getViewModel(
    viewModelKey: String?,
    viewModelStoreOwner: ViewModelStoreOwner?,
    factory: ViewModelFactory<T>?
): T {
    val factory = factory ?: defaultViewModelProviderFactory
    // A null owner scopes the ViewModel to this fragment; passing, for example, the activity
    // shares the instance with other fragments.
    val provider = if (viewModelStoreOwner != null) {
        ViewModelProvider(viewModelStoreOwner, factory)
    } else {
        ViewModelProvider(this, factory)
    }
    return if (viewModelKey != null) {
        provider[viewModelKey, T::class.java]
    } else {
        provider[T::class.java]
    }
}

inline fun <reified T : ViewModel> Fragment.getViewModel(
    factory: ViewModelFactory<T>? = null
): T {
    val factory = factory ?: defaultViewModelProviderFactory
    val provider = ViewModelProvider(this, factory)
    return provider[T::class.java]
}

/**
 * Both providers are called inside lazy, so the owner and factory are read only on first access,
 * not when the property is declared.
 */
inline fun <reified T : ViewModel> Fragment.lazyViewModel(
    viewModelKey: String?,
    noinline viewModelStoreOwnerProvider: () -> ViewModelStoreOwner?,
    noinline factoryProvider: () -> ViewModelFactory<T>? = { null },
): Lazy<T> = lazy {
    val viewModelStoreOwner = viewModelStoreOwnerProvider()
    val factory = factoryProvider() ?: defaultViewModelProviderFactory
    val provider = if (viewModelStoreOwner != null) {
        ViewModelProvider(viewModelStoreOwner, factory)
    } else {
        ViewModelProvider(this, factory)
    }
    if (viewModelKey != null) {
        provider[viewModelKey, T::class.java]
    } else {
        provider[T::class.java]
    }
}

inline fun <reified T : ViewModel> Fragment.lazyViewModel(
    noinline factoryProvider: () -> ViewModelFactory<T>? = { null },
): Lazy<T> = lazy {
    val factory = factoryProvider() ?: defaultViewModelProviderFactory
    val provider = ViewModelProvider(this, factory)
    provider[T::class.java]
}

/**
 * Returns the provider rather than a ViewModel, so the caller still has to call get with the
 * wanted class.
 */
fun <T : ViewModel> FragmentActivity.getViewModel(
    factory: ViewModelFactory<T>? = null
): ViewModelProvider {
    val factory = factory ?: defaultViewModelProviderFactory
    return ViewModelProvider(this, factory)
}

inline fun <reified T : ViewModel> FragmentActivity.lazyViewModel(
    noinline factoryProvider: () -> ViewModelFactory<T>? = { null },
): Lazy<T> = lazy {
    val factory = factoryProvider() ?: defaultViewModelProviderFactory
    val provider = ViewModelProvider(this, factory)
    provider[T::class.java]
}
