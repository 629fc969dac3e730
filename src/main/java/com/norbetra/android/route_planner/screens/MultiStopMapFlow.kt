/*
 * Hosts a two-screen stop editor, a list screen and a map screen, inside its own nested NavHost,
 * with a toolbar above it and a zoom callback kept in sync with the current route. The contract
 * factory gets a NavReducerProvider, so navigation ops that the contracts issue are turned into
 * root swaps on the nested controller or handed to the outer contract's confirm and back
 * callbacks. The toolbar title comes from the current back-stack route. A collector maps each
 * route change to a zoom type.
 */
package com.norbetra.android.route_planner.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.map.ZoomType
import com.norbetra.android.core.navigation.NavHost
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.MultiStopContractFactoryBuilder
import com.norbetra.android.route_planner.MultiStopParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer
import com.norbetra.android.route_planner.screens.map.MapScreen
import com.norbetra.android.route_planner.screens.one.OneStopScreen

@Composable
internal fun MultiStopMapFlow(
    params: MultiStopParams,
    builder: MultiStopContractFactoryBuilder,
    toggleZoomType: (ZoomType) -> Unit,
) {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on navController so the provider is only recreated with a new controller; the lambda's
    // second argument is ignored.
    val navProvider = remember(navController) {
        MultiStopContractFactoryBuilder.NavReducerProvider { outerContract, _ -> outerContract.asNavReducer(navController) }
    }
    val contractFactory = builder.build(params, coroutineScope, navProvider)
    val flowProvider = contractFactory.flowProvider

    Column(modifier = Modifier.fillMaxSize().useTestTags(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NavigationBar(params.stopId, navController.currentBackStackEntryAsState(), flowProvider)

        NavHost(
            navController = navController,
            startDestination = DEST_MAP,
        ) {
            composable(route = DEST_LIST) { OneStopScreen(contractFactory.createOneStop(params.stopId), contractFactory.createSuggestionsViewModel(params.stopId)) }
            // The map contract is remembered, so it is created once while this destination stays
            // composed.
            composable(route = DEST_MAP) { MapScreen(remember { contractFactory.createMapStop(params.stopId, params.isConfirmMode) }) }
        }
    }

    // Keyed on Unit, so it starts once per entry into composition. Each back-stack emission yields
    // CenterLocked for the Map route and ToPoint for anything else, e.g. List.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow.collect { backStackEntry ->
            toggleZoomType(if (backStackEntry.destination.route == DEST_MAP) ZoomType.CenterLocked else ZoomType.ToPoint)
        }
    }
}

// helper function to configure how navigation is handled once the contract requests navigation ops
private fun MultiStopOuterContract.asNavReducer(navController: NavHostController): MultiStopNavReducer {
    // Captured so the reducer lambda can reach the outer contract's onConfirmAll and onBack.
    val outerNavigation = this
    return MultiStopNavReducer { command ->
        when (command) {
            is MultiStopNavReducer.NavOp.ListPick,
            is MultiStopNavReducer.NavOp.EditPlace,
                -> navController.navigateRoot(DEST_LIST)

            is MultiStopNavReducer.NavOp.MapPick -> navController.navigateRoot(DEST_MAP)
            is MultiStopNavReducer.NavOp.DeliveryDepotPick -> {
                // no navigation happens for a depot pick
            }

            is MultiStopNavReducer.NavOp.ConfirmPlace,
            is MultiStopNavReducer.NavOp.ConfirmRoute -> outerNavigation.onConfirmAll()

            is MultiStopNavReducer.NavOp.Back -> {
                // When the nested controller reports that nothing was popped, back is handed to
                // the outer contract so the whole flow can be left.
                if (!navController.popBackStack()) {
                    outerNavigation.onBack()
                }
            }
        }
    }
}

// navigate to a destination in a "toplevel manner" - i.e. pop the current start destination and make the target the new start destination
private fun NavHostController.navigateRoot(route: String) {
    // Example: the start is Map and ListPick arrives. Map is popped inclusively and List becomes
    // the new start, so a later MapPick pops List in the same way and the two screens never stack.
    navigate(route) {
        // This throws if the graph has no start route. It must run before setStartDestination,
        // because it needs the old root.
        popUpTo(requireNotNull(graph.startDestinationRoute)) { inclusive = true }
        graph.setStartDestination(route)
        // Prevents a second copy when the target is already on top.
        launchSingleTop = true
    }
}

@Composable
private fun NavigationBar(id: StopId, backStackEntryState: State<NavBackStackEntry?>, flowProvider: MultiStopFlowProvider) {
    // Reading the back-stack State inside derivedStateOf recomputes the title when the route
    // changes. Only List yields a title, chosen by the stop type; Map and any other route give
    // null, which hides the toolbar.
    val titleResId = remember {
        derivedStateOf {
            when (backStackEntryState.value?.destination?.route) {
                DEST_MAP -> null
                DEST_LIST -> when (flowProvider.resolveType(id)) {
                    StopType.Pickup -> R.string.multistop_title_enter_pickup
                    StopType.Stop -> R.string.multistop_title_enter_stop
                    StopType.Destination -> R.string.multistop_title_enter_destination
                }

                else -> null
            }
        }
    }

    // With no exit transition, the toolbar disappears at once when the Map route is shown.
    AnimatedVisibility(
        visible = titleResId.value != null,
        modifier = Modifier.zIndex(10f),
        enter = fadeIn() + slideInVertically(),
        exit = ExitTransition.None,
    ) {
        // Falls back to an empty title when no resource id is set.
        val title = titleResId.value?.let { stringResource(it) }.orEmpty()
        val onBack = remember(flowProvider) {
            {
                // Queries are reverted before the Back op, so edits are dropped before the
                // navigation either pops or leaves the flow.
                flowProvider.reduce(MultiStopDataReducer.DataOp.RevertQueries)
                flowProvider.reduce(MultiStopNavReducer.NavOp.Back)
            }
        }
        Toolbar(title = title, navigationIcon = NavigationIcon.BACK, onNavigationClick = onBack)
    }
}

/**
 * These route strings are shared by the NavHost, the nav reducer, the title lookup and the zoom
 * mapping.
 */
private const val DEST_LIST = "List"
private const val DEST_MAP = "Map"
