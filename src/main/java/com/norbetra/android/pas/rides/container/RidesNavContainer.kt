/*
 * Shows the rides flow as a Navigation3 display driven by the navigator held in
 * RidesNavContainerViewModel. The navigator's backstack is passed to NavDisplay, which turns its
 * Screen keys into content through the entry provider built here. Each entry gets its view model
 * from a RidesComponent factory, passing the screen's own arguments where it has any, and sends
 * back actions to navigator.back().
 */
package com.norbetra.android.pas.rides.container

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.R as commonR
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.pas.rides.Screen
import com.norbetra.android.pas.rides.detail.RideDetailScreen
import com.norbetra.android.pas.rides.detail.RideWebViewScreen
import com.norbetra.android.pas.rides.detail.RideWebViewViewModel
import com.norbetra.android.pas.rides.detail.domain.RideDetailViewModel
import com.norbetra.android.pas.rides.di.RidesComponent
import com.norbetra.android.pas.rides.list.RidesListScreen
import com.norbetra.android.pas.rides.list.RidesListViewModel

@Composable
internal fun RidesNavContainer(
    viewModel: RidesNavContainerViewModel,
    component: RidesComponent,
) {
    val navigator = viewModel.navigator
    // System back presses go to the navigator, so its backstack stays the one record of which
    // screen is shown.
    BackHandler { navigator.back() }
    val currentBackstack = navigator.backstack

    // Maps each Screen subtype to its content; NavDisplay resolves the keys on the backstack
    // through this provider.
    val entryProvider = entryProvider<Screen> {
        entry<Screen.RidesList> {
            val model = viewModel<RidesListViewModel>(
                factory = component.ridesListViewModelFactory,
            )

            RidesListScreen(
                viewModel = model,
                onBack = { navigator.back() },
            )
        }

        entry<Screen.RideDetail> { screen ->
            val model = viewModel<RideDetailViewModel>(
                factory = object : ViewModelProvider.Factory {
                    // modelClass is ignored here; the view model is built from this screen's
                    // rideId and openWebViewOverNativeDetail flag and then cast to the requested
                    // type.
                    override fun <VM : ViewModel> create(
                        modelClass: Class<VM>,
                    ): VM = component.rideDetailViewModelFactory.create(
                        screen.rideId,
                        screen.openWebViewOverNativeDetail,
                    ) as VM
                },
            )

            RideDetailScreen(model)
        }

        entry<Screen.RideWebView> { screen ->
            val model = viewModel<RideWebViewViewModel>(
                factory = object : ViewModelProvider.Factory {
                    // Follows the same pattern as the detail entry, with the screen's url as the
                    // only input.
                    override fun <VM : ViewModel> create(
                        modelClass: Class<VM>,
                    ): VM = component.rideWebViewViewModelFactory.create(screen.url) as VM
                },
            )
            // The title is always the rate-driver string, whatever url the screen carries.
            val title = stringResource(commonR.string.rate_driver)

            RideWebViewScreen(
                title = title,
                viewModel = model,
                onBack = { navigator.back() },
            )
        }
    }

    // push and pop set the transitions for forward and backward changes to the backstack.
    NavDisplay(
        backStack = currentBackstack,
        onBack = { navigator.back() },
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryDecorators = navigationDecorators(),
        entryProvider = entryProvider,
    )
}
