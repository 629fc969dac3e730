/*
 * Hosts the ongoing-ride navigation graph, with a main ride destination and a waiting-tip dialog
 * whose view models come from injected factories. init must compose first, because
 * waitingTipDialog and popBackStack use the navController it assigns, and calling them earlier
 * throws on the unset lateinit field. editRouteDialog does not navigate; it sends an event through
 * singleAction for an outside collector to handle.
 */
package com.norbetra.android.pas.ride

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.navigation.NavHost
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.pas.ride.di.RideScope
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipDialogContract
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipScreen
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

private const val MAIN_RIDE = "mainRide"

private const val WAITING_TIP_DIALOG = "waitingTipDialog"

@RideScope
class OngoingRideNavigator @Inject constructor(
    private val ridesVmFactory: ViewModelFactory<RidesMenuBarViewModel>,
    private val mapVmFactory: ViewModelFactory<OngoingRideMapViewModel>,
    private val promoVmFactory: ViewModelFactory<SafetyPromoViewModel>,
    private val waitingTipVmFactory: ViewModelFactory<WaitingTipViewModel>,
) {
    /**
     * Backing sender for singleAction; only editRouteDialog pushes into it.
     */
    private val _singleAction = SingleAction<Action>()
    val singleAction: Flow<Action> = _singleAction.actions

    /**
     * Reassigned on every composition of init, so it always points at the controller that
     * composition remembered.
     */
    private lateinit var navController: NavHostController

    fun waitingTipDialog() {
        navController.navigate(WAITING_TIP_DIALOG)
    }

    /**
     * Suspends for as long as the send does, so callers must invoke it from a coroutine.
     */
    suspend fun editRouteDialog() {
        _singleAction.send(Action.ShowEditRouteDialog)
    }

    fun popBackStack() {
        navController.popBackStack()
    }

    @Composable
    fun init(ongoingRideViewModel: OngoingRideViewModel) {
        navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = MAIN_RIDE,
            modifier = Modifier.useTestTags(),
            builder = remember(this, ongoingRideViewModel) { {
                // MAIN_RIDE
                composable(route = MAIN_RIDE) {
                    // Inside a NavHost destination these are scoped to the MAIN_RIDE back stack
                    // entry, so they survive recomposition and are cleared when that entry leaves
                    // the stack.
                    val promoContract = viewModel<SafetyPromoViewModel>(factory = promoVmFactory)
                    val ridesMenuBarContract = viewModel<RidesMenuBarViewModel>(factory = ridesVmFactory)
                    val mapContract = viewModel<OngoingRideMapViewModel>(factory = mapVmFactory)

                    // The one ride view model fills both the screen and ride contract roles.
                    OngoingRideScreen(
                        screenContract = ongoingRideViewModel,
                        ongoingRideContract = ongoingRideViewModel,
                        ridesMenuBarContract = ridesMenuBarContract,
                        mapContract = mapContract,
                        promoContract = promoContract,
                    )
                }

                // WAITING TIP
                dialog(
                    route = WAITING_TIP_DIALOG,
                    dialogProperties = DialogProperties(
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false,
                    )
                ) {
                    // Scoped to the dialog's own back stack entry, so popping the dialog discards
                    // this view model.
                    val waitingTipContract: WaitingTipDialogContract = viewModel(factory = waitingTipVmFactory)

                    // Closing pops the dialog entry, which returns the user to MAIN_RIDE.
                    WaitingTipScreen(
                        waitingTipController = waitingTipContract,
                        onClose = remember(this@OngoingRideNavigator) { { navController.popBackStack() }}
                    )
                }
            } }
        )
    }

    /**
     * Events the navigator emits to its collector instead of handling through the nav graph.
     */
    sealed interface Action {
        data object ShowEditRouteDialog : Action
    }

}
