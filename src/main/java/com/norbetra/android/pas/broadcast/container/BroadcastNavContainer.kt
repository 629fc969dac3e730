/*
 * Shows the broadcast flow's screens. It takes the navigator from the container view model and
 * passes its back stack to NavDisplay, which animates forward and back moves with push and pop
 * transitions. Each screen key is mapped to a composable that gets its own view model from the DI
 * component. Back presses reach navigator.back both through BackHandler and through NavDisplay's
 * onBack.
 */
package com.norbetra.android.pas.broadcast.container

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.pas.broadcast.Screen
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.ui.BroadcastScreen
import com.norbetra.android.pas.broadcast.screens.outage.GPayOutageScreen

@Composable
internal fun BroadcastNavContainer(viewModel: BroadcastNavContainerViewModel, component: BroadcastComponent) {
    val navigator = viewModel.navigator

    // On back button pressed
    BackHandler(onBack = navigator::back)

    NavDisplay(
        backStack = navigator.backstack,
        onBack = navigator::back,
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryDecorators = navigationDecorators(),
        entryProvider = entryProvider {
            // The Broadcast entry builds its view model with the component's plain factory and
            // uses no data from the key.
            entry<Screen.Broadcast> {
                BroadcastScreen(
                    androidx.lifecycle.viewmodel.compose.viewModel(
                        factory = component.broadcastViewModelFactory,
                    )
                )
            }
            entry<Screen.GPayOutage> {
                GPayOutageScreen(
                    assistedViewModel {
                        // The key's params go into the assisted factory, so each outage entry's
                        // view model is built from that key's data.
                        component.gPayOutageViewModelFactory.create(it.params)
                    }
                )
            }

        },
    )
}
