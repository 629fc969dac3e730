/*
 * Builds the route planner's navigation host, which shows one of four stop screens based on a back
 * stack owned by a container ViewModel. The container ViewModel comes from the component's factory
 * and exposes a navigator whose backstack drives NavDisplay. Each back stack entry type builds its
 * own ViewModel through a matching component factory, passing the key's stopId where the screen
 * takes one. Both system back and NavDisplay's own back callback send NavOp.Back to that same
 * navigator.
 */
package com.norbetra.android.route_planner.container

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.Screen
import com.norbetra.android.route_planner.di.RoutePlannerComponent
import com.norbetra.android.route_planner.map.MapPickerScreen
import com.norbetra.android.route_planner.map.MapPickerViewModel
import com.norbetra.android.route_planner.more.MoreStopsScreen
import com.norbetra.android.route_planner.more.MoreStopsViewModel
import com.norbetra.android.route_planner.one.OneStopScreen
import com.norbetra.android.route_planner.one.OneStopViewModel
import com.norbetra.android.route_planner.two.TwoStopsScreen
import com.norbetra.android.route_planner.two.TwoStopsViewModel

@Composable
fun RoutePlannerContainer(component: RoutePlannerComponent) {
    // ViewModel holding the Navigator for the whole graph, created by the component's assisted factory.
    val containerVm = viewModel<RoutePlannerContainerViewModel>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the container ViewModel, so the
            // unchecked cast only holds because viewModel is asked for
            // RoutePlannerContainerViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                component.containerViewModelFactory.create() as VM
        },
    )
    // Reading the navigator from the retained ViewModel keeps the same back stack across
    // recompositions, not a fresh one each time.
    val navigator = containerVm.navigator

    // Route system back through the navigator.
    BackHandler(enabled = true, onBack = { navigator.navigate(NavOp.Back) })

    // Both transition specs are none, so pushes and pops swap screens with no animation.
    NavDisplay(
        backStack = navigator.backstack,
        onBack = { navigator.navigate(NavOp.Back) },
        entryDecorators = navigationDecorators(),
        transitionSpec = NavigationTransition.none(),
        popTransitionSpec = NavigationTransition.none(),
        entryProvider = entryProvider {
            // The factory only runs when the resolved store has no OneStopViewModel yet, so within
            // one owner a later key with another stopId gets the existing instance back.
            entry<Screen.One>(
            ) { key ->
                val vm = viewModel<OneStopViewModel>(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            component.oneStopViewModelFactory.create(key.stopId) as VM
                    },
                )
                OneStopScreen(viewModel = vm)
            }
            // This follows the same pattern as Screen.One, with key.stopId going to the
            // TwoStopsViewModel factory.
            entry<Screen.Two> { key ->
                val vm = viewModel<TwoStopsViewModel>(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            component.twoStopsViewModelFactory.create(key.stopId) as VM
                    },
                )
                TwoStopsScreen(viewModel = vm)
            }
            // The key is unused because the MoreStopsViewModel factory takes no arguments.
            entry<Screen.More> {
                val vm = viewModel<MoreStopsViewModel>(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            component.moreStopsViewModelFactory.create() as VM
                    },
                )
                MoreStopsScreen(viewModel = vm)
            }
            // Here the key arrives as the implicit it, and the factory reads it.stopId from that
            // key.
            entry<Screen.Map> {
                val vm = viewModel<MapPickerViewModel>(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            component.mapPickerViewModelFactory.create(it.stopId) as VM
                    },
                )
                // The picker screen gets only the ViewModel, and any result it produces has to
                // travel through that ViewModel, not through this host.
                MapPickerScreen(viewModel = vm)
            }
        },
    )
}
