/*
 * View model creation helpers for activities and fragments. Each returns a Lazy or value resolved
 * through ViewModelLazy or createViewModelLazy, so nothing is built until first access, and an
 * instance already held in the store is returned instead of calling the factory again. Factories
 * come from an injected provider, a producer given the saved-state handle, or a producer given the
 * creation extras.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Creates view models from an injected [Provider]. */
class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the cast is unchecked, so a provider of a different type fails only
     * where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.invoke() as T
    }
}

/**
 * Modified copy of `viewModels` from `androidx.activity`.
 *
 * This allows to specify custom [ViewModelProvider.Factory]
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelFactory(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelFactory<out VM>)? = null,
): Lazy<VM> {
    // Without a custom factory the activity's default factory is used.
    val factoryPromise: () -> ViewModelProvider.Factory = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryPromise,
        { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras },
    )
}

/**
 * Modified copy of `viewModels` from `androidx.fragment`.
 *
 * This allows to specify custom [ViewModelProvider.Factory]
 */
inline fun <reified VM : ViewModel> Fragment.viewModelFactory(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelFactory<out VM>)? = null,
): Lazy<VM> {
    // The owner is resolved on first use, so the fragment is not touched until the view model is
    // requested.
    val viewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    // Owners without default providers get empty extras and the fragment's own default factory.
    return createViewModelLazy(
        VM::class,
        { viewModelStoreOwner.viewModelStore },
        {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer ?: {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )
}

/**
 * Creates a ViewModel whose producer receives the [SavedStateHandle] of this activity.
 */
inline fun <reified T : ViewModel> ComponentActivity.stateViewModels(
    defaultArgs: Bundle? = null,
    noinline viewModelProducer: (SavedStateHandle) -> T,
): Lazy<T> {
    return ViewModelLazy(
        T::class,
        { viewModelStore },
        {
            // Tying the factory to this activity lets its saved state registry back the handle;
            // defaultArgs give the handle's initial values.
            object : AbstractSavedStateViewModelFactory(this@stateViewModels, defaultArgs) {
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(
                    key: String,
                    modelClass: Class<VM>,
                    handle: SavedStateHandle,
                ): VM {
                    // key and modelClass are ignored; the producer alone decides the instance.
                    return viewModelProducer(handle) as VM
                }
            }
        },
        { defaultViewModelCreationExtras },
    )
}

/**
 * Creates a ViewModel whose producer receives the [SavedStateHandle] of this fragment.
 */
inline fun <reified T : ViewModel> Fragment.stateViewModels(
    defaultArgs: Bundle? = null,
    noinline viewModelProducer: (SavedStateHandle) -> T,
): Lazy<T> {
    // Same saved-state factory as the activity version, built lazily and bound to this fragment.
    val promise: () -> ViewModelProvider.Factory = {
        object : AbstractSavedStateViewModelFactory(this@stateViewModels, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle,
            ): VM {
                return viewModelProducer(handle) as VM
            }
        }
    }
    // Unlike viewModelFactory, the store owner here is always this fragment, never a parent.
    val fragmentOwner: () -> Fragment = { this }
    val viewModelStoreOwner by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { fragmentOwner() }

    return createViewModelLazy(
        T::class,
        { viewModelStoreOwner.viewModelStore },
        {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        promise,
    )
}

/**
 * A variation of [viewModelFactory] to support ViewModel with dependencies.
 */
inline fun <reified T : ViewModel> ComponentActivity.assistedViewModel(
    noinline viewModelProducer: (CreationExtras) -> T,
): Lazy<T> {
    // The producer receives the creation extras, so it can read the handle or arguments they
    // carry.
    val factoryPromise: () -> ViewModelProvider.Factory = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
                return viewModelProducer(extras) as VM
            }
        }
    }
    // Extras are the activity's defaults, read when the view model is first created.
    val storeProducer: () -> ViewModelStore = { viewModelStore }
    return ViewModelLazy(T::class, storeProducer, factoryPromise, extrasProducer = {
        defaultViewModelCreationExtras
    })
}

/**
 * A variation of [viewModelFactory] to support ViewModel with dependencies.
 */
inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    noinline viewModelProducer: (CreationExtras) -> T,
): Lazy<T> {
    // The producer, owner and lazy store owner are wrapped in helper objects that are passed to
    // createViewModelLazy as store, extras and factory producers.
    val factoryProducer = AssistedViewModelFactoryProducer(viewModelProducer)
    val fragmentOwner = AssistedFragmentOwner(this)
    val viewModelStoreOwner = lazy(LazyThreadSafetyMode.NONE, AssistedOwnerProducer(fragmentOwner))

    return createViewModelLazy(
        T::class,
        AssistedStoreProducer(viewModelStoreOwner),
        AssistedExtrasProducer(null, viewModelStoreOwner),
        factoryProducer,
    )
}

/**
 * Returns the component kept by a [ComponentHolder] scoped to this fragment.
 */
fun <C : BaseComponent> Fragment.assistedComponent(componentHolderFactory: (CreationExtras) -> ComponentHolder<C>): C {
    val factoryProducer = AssistedViewModelFactoryProducer(componentHolderFactory)
    val fragmentOwner = AssistedFragmentOwner(this)
    val viewModelStoreOwner = lazy(LazyThreadSafetyMode.NONE, AssistedOwnerProducer(fragmentOwner))

    // Reading value creates or fetches the holder at once; repeated calls with the same store
    // return the existing holder's component without calling the factory again.
    @Suppress("UNCHECKED_CAST")
    val component = createViewModelLazy(
        ComponentHolder::class,
        AssistedStoreProducer(viewModelStoreOwner),
        AssistedExtrasProducer(null, viewModelStoreOwner),
        factoryProducer,
    ).value.component as C

    return component
}
