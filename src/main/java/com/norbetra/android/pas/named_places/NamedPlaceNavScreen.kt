/*
 * Hosts the named-place flow in Compose. It gets a per-place component holder from the surrounding
 * ViewModelStoreOwner, passes the component's close events to the caller while the screen is
 * started, and drives a Navigation 3 display from a container view model's navigator. List and Map
 * keys map to screens whose view models come from factories on that same component, and any other
 * key throws.
 */
package com.norbetra.android.pas.named_places

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.di.NamedPlaceComponent
import com.norbetra.android.pas.named_places.list.NamedPlaceListScreen
import com.norbetra.android.pas.named_places.list.NamedPlaceListViewModel
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel
import com.norbetra.android.pas.named_places.map.NamedPlacesMapScreen

@Composable
internal fun NamedPlaceNavScreen(
    componentHolderFactory: NamedPlaceComponentHolder.Factory,
    inputParams: NamedPlaceInputParams,
    onResult: (NamedPlaceOutputEvent) -> Unit,
) {
    // The component holder is scoped to the current place, so each place gets its own component
    val componentKey = "NamedPlace-${inputParams.namedPlace.id}"
    // Fails fast with an IllegalStateException if no owner is provided, because the component
    // holder must live in a ViewModelStore to survive recomposition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The place-specific key means two places under the same owner get separate holders, while the
    // same place reuses its existing holder.
    val viewModel = viewModel<ComponentHolder<NamedPlaceComponent>>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = componentKey,
        factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return componentHolderFactory.create(inputParams) as VM
            }
        }
    )
    val component = viewModel.component
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the component, so collection restarts only when a different component instance is
    // obtained.
    LaunchedEffect(component) {
        // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
        // returns there.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            component.finishListener.closeFlow.collect { onResult(it) }
        }
    }

    // No key is given, so this is looked up by class in the current owner and built only on first
    // request.
    val containerViewModel = viewModel<NamedPlaceNavContainerViewModel>(
        factory = component.containerViewModelFactory
    )
    val navigator = containerViewModel.navigator

    // Routes the system back press to the same navigator that NavDisplay uses.
    BackHandler(onBack = navigator::back)

    // The fallback turns any unregistered key on the back stack into a crash.
    NavDisplay(
        backStack = navigator.backstack,
        entryDecorators = navigationDecorators(),
        onBack = navigator::back,
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryProvider = entryProvider(
            fallback = { key -> error("Unknown screen $key") },
            builder = {
                entry<NamedPlaceScreen.List> {
                    val listViewModel = viewModel<NamedPlaceListViewModel>(
                        factory = component.listViewModelFactory
                    )
                    NamedPlaceListScreen(viewModel = listViewModel)
                }
                entry<NamedPlaceScreen.Map> {
                    val mapViewModel = viewModel<NamedPlaceMapViewModel>(
                        factory = component.mapViewModelFactory
                    )
                    NamedPlacesMapScreen(viewModel = mapViewModel)
                }
            }
        )
    )
}
