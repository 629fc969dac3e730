/*
 * Hosts the rides flow in Compose. It gets a ComponentHolder view model keyed by mode from the
 * current ViewModelStoreOwner and reads its component as a RidesComponent. That component's
 * factory then builds the container view model. While the lifecycle is at least STARTED, it
 * collects the component's close flow and turns finish events into onBack or onBackToHome. The
 * container is rendered with both the view model and the component.
 */
package com.norbetra.android.pas.rides

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.rides.container.RidesNavContainer
import com.norbetra.android.pas.rides.container.RidesNavContainerViewModel
import com.norbetra.android.pas.rides.di.RidesComponent

@Composable
fun RidesNavScreen(
    componentHolderFactory: RidesComponentHolder.Factory,
    mode: RidesMode,
    onBack: () -> Unit,
    onBackToHome: () -> Unit,
) {
    val componentStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The component holder is scoped per mode so each rides flow keeps its own component
    val componentHolder = viewModel(
        modelClass = ComponentHolder::class.java,
        viewModelStoreOwner = componentStoreOwner,
        key = "Rides-$mode",
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a holder for the current mode; the cast only
            // satisfies the generic return type.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return componentHolderFactory.create(mode) as VM
            }
        },
    )
    // Throws ClassCastException if the holder's component is not a RidesComponent.
    val component = componentHolder.component as RidesComponent

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the component, so a different mode's holder restarts this effect; repeatOnLifecycle
    // cancels collection below STARTED and starts it again on return.
    LaunchedEffect(component) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            component.finishListener.closeFlow.collect(RidesFinishCollector(onBack, onBackToHome))
        }
    }

    val containerStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // With a null key the view model is stored under its class's default key, so the factory runs
    // only when the owner has no instance yet.
    val viewModel = viewModel(
        modelClass = RidesNavContainerViewModel::class.java,
        viewModelStoreOwner = containerStoreOwner,
        key = null,
        factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return component.containerViewModelFactory.create() as VM
            }
        },
    )
    RidesNavContainer(viewModel, component)
}
