/*
 * Runs a multi-stop route-planning flow in Compose: a nested NavHost whose root screen depends on
 * the mode and the stop count, a toolbar driven by the current back stack entry, and a reducer
 * that turns each NavOp into NavController calls or outer callbacks. Screens send DataOp and NavOp
 * values to MultiStopFlowProvider.reduce, and the nav reducer reaches the builder through
 * navReducerProvider. Two effects keep navigation in step with data: one moves to a new root when
 * the stop count changes, the other picks the map zoom type from the current route. Routes are
 * compared and navigated as plain strings made by the StopIdArg helpers at the end.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.map.ZoomType
import com.norbetra.android.core.navigation.NavHost
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.MultiStopContractFactoryBuilder
import com.norbetra.android.route_planner.MultiStopParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer.DataOp
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer.NavOp
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreen
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenViewModel
import com.norbetra.android.route_planner.screens.more.MoreStopsScreen
import com.norbetra.android.route_planner.screens.one.OneStopScreen
import com.norbetra.android.route_planner.screens.two.TwoStopsScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
internal fun MultiStopFlow(
    params: MultiStopParams,
    builder: MultiStopContractFactoryBuilder,
    depotVMFactory: DepotScreenViewModel.Factory,
    toggleZoomType: (ZoomType) -> Unit,
) {
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    // Remembered per navController and params. The lambdas read params and repository.stops when
    // the reducer runs, so ConfirmPlace checks the current stop list rather than one captured when
    // the reducer was built.
    val navReducerProvider =
        remember(navController, params) {
            MultiStopContractFactoryBuilder.NavReducerProvider { handler, repository ->
                navController.asNavReducer(
                    outerNavigation = handler,
                    requiredCtaConfirm = { params.requiredCtaConfirm },
                    canConfirmStops = { repository.stops.value.canConfirm },
                )
            }
        }
    val contractFactory: MultiStopContractFactory =
        builder.build(params, scope, navReducerProvider)
    val flowProvider: MultiStopFlowProvider = contractFactory.flowProvider
    // Remembered without keys, so the first stop count fixes the NavHost start destination; later
    // count changes go through the LaunchedEffect below and navigateRoot, not through a new
    // startDestination.
    val initialStopsCount: Int = remember { flowProvider.currentStops.value.size }
    val navigationIcon =
        when (params.navigationIcon) {
            MultiStopParams.Icon.Back -> NavigationIcon.BACK
            MultiStopParams.Icon.Close -> NavigationIcon.CLOSE
        }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kept as State so NavigationBar can read it inside derivedStateOf and recompute the title
        // and icon only when the entry changes.
        val backStack = navController.currentBackStackEntryAsState()
        // NAVIGATION BAR
        NavigationBar(backStack, flowProvider, navigationIcon)
        // Only the route pattern is used here; the concrete start route is needed only when
        // navigateRoot is called later.
        val (_, rootRoute) = startRouteAndPath(initialStopsCount, params)
        // MS NAV HOST
        NavHost(
            navController = navController,
            startDestination = rootRoute,
        ) {
            composable(
                route = StopIdArg.path(Screens.TwoStops),
                arguments = StopIdArg.declare(params.stopId),
            ) { entry ->
                val stopId = StopIdArg.extract(entry.arguments!!)
                // The stop id comes from the route argument, so each TwoStops entry gets params
                // for the stop it was opened for.
                val stopParams = params.copy(stopId = stopId)
                // Remembered for the life of this entry, so recomposition keeps the same TwoStops
                // contract; the suggestions contract is requested again on each composition.
                val contract = remember { contractFactory.createTwoStops(stopId) }
                val searchContract = contractFactory.createSuggestionsViewModel(stopId)
                TwoStopsScreen(
                    params = stopParams,
                    contract = contract,
                    suggestionsContract = searchContract,
                )
            }
            composable(
                route = Screens.MoreStops.raw,
            ) {
                // Both contracts are remembered per entry, so returning to MoreStops from a popped
                // screen keeps them.
                val contract = remember { contractFactory.createMoreStops() }
                val mapContract = remember { contractFactory.createMoreStopsMap() }
                MoreStopsScreen(contract = contract, mapContract = mapContract)
            }
            composable(
                route = StopIdArg.path(Screens.OneStop),
                arguments = StopIdArg.declare(params.stopId),
            ) { entry ->
                val stopId = StopIdArg.extract(entry.arguments!!)
                val contract = contractFactory.createOneStop(stopId)
                val searchContract = contractFactory.createSuggestionsViewModel(stopId)
                OneStopScreen(
                    contract = contract,
                    suggestionsContract = searchContract,
                )
            }
            composable(
                route = StopIdArg.path(Screens.MapStop),
                arguments = StopIdArg.declare(),
            ) { entry ->
                val stopId = StopIdArg.extract(entry.arguments!!)
                MapScreen(id = stopId, contractFactory = contractFactory)
            }
            composable(
                route = StopIdArg.path(Screens.ConfirmStop),
                arguments = StopIdArg.declare(),
            ) { entry ->
                val stopId = StopIdArg.extract(entry.arguments!!)
                // Keyed on stopId, so a different stop gets a new contract; confirm mode is what
                // sets this route apart from MapStop, which passes false.
                val contract =
                    remember(stopId) {
                        contractFactory.createMapStop(id = stopId, isConfirmMode = true)
                    }
                com.norbetra.android.route_planner.screens.map.MapScreen(contract)
            }
            composable(
                route = StopIdArg.path(Screens.DeliveryDepotStop),
                arguments = StopIdArg.declare(params.stopId),
            ) { entry ->
                val stopId = StopIdArg.extract(entry.arguments!!)
                // Falls back to the first stop's coordinates only when that stop is Resolved with
                // a place; otherwise the depot screen gets null.
                val center =
                    contractFactory.flowProvider.currentStops.value
                        .firstOrNull()
                        ?.let { (it as? StopItem.Resolved)?.place?.locationAndAddress }
                        ?.let { LatLng(it.latitude, it.longitude) }
                // A chosen place is written to the stop before ConfirmRoute, so the outer confirm
                // sees the updated place; a null result just goes back.
                DepotScreen(vmFactory = depotVMFactory, initialFallbackLatLng = center) { place ->
                    scope.launch {
                        if (place != null) {
                            flowProvider.reduce(DataOp.UpdatePlace(stopId, place))
                            flowProvider.reduce(NavOp.ConfirmRoute)
                        } else {
                            flowProvider.reduce(NavOp.Back)
                        }
                    }
                }
            }
        }
    }
    // Handle WayPoints count change. Navigate to different screens.
    LaunchedEffect(null) {
        // Keyed on null, so it starts once and runs while the flow is composed.
        // distinctUntilChanged ignores edits that keep the count; collectLatest drops a pending
        // step if the count changes again. Example: outside Depot mode, a change from 2 to 3 stops
        // gives the MoreStops root, and from 3 to 2 gives TwoStops with params.stopId.
        flowProvider.currentStops
            .map { it.size }
            .distinctUntilChanged()
            .collectLatest {
                val (startRoute, rootRoute) = startRouteAndPath(it, params)
                // Skips navigating when the current destination's route already equals the new
                // root route pattern.
                if (navController.currentBackStackEntry?.destination?.route != rootRoute) {
                    // Clears the whole stack and sets the new root, so back from the new root
                    // leaves the flow instead of returning to the old layout.
                    navController.navigateRoot(startRoute, rootRoute)
                }
            }
    }
    // Update zoom  behavior
    LaunchedEffect(Unit) {
        // Each new back stack entry sets the zoom again: MapStop and ConfirmStop lock the camera
        // to the center, every other route zooms to a point.
        navController.currentBackStackEntryFlow.collect {
            val route = it.destination.route
            val mode =
                if (route == StopIdArg.path(Screens.MapStop) || route == StopIdArg.path(Screens.ConfirmStop)) {
                    ZoomType.CenterLocked
                } else {
                    ZoomType.ToPoint
                }
            toggleZoomType(mode)
        }
    }
}

/**
 * Non-confirm map screen for MapStop; the contract is remembered per stop id like the ConfirmStop
 * one.
 */
@Composable
private fun MapScreen(
    id: StopId,
    contractFactory: MultiStopContractFactory,
) {
    val contract =
        remember(id) {
            contractFactory.createMapStop(id = id, isConfirmMode = false)
        }
    com.norbetra.android.route_planner.screens.map.MapScreen(contract)
}

/**
 * Returns the concrete start route first and the route pattern second. Depot mode wins over any
 * count; exactly 2 stops gives TwoStops for params.stopId; any other count, 0 and 1 included,
 * gives MoreStops, which has no argument, so both parts are the same string.
 */
private fun startRouteAndPath(
    stopsCount: Int,
    params: MultiStopParams,
): Pair<String, String> =
    if (params.mode == MultiStopParams.Mode.Depot) {
        StopIdArg.append(Screens.DeliveryDepotStop, params.stopId) to StopIdArg.path(
            Screens.DeliveryDepotStop
        )
    } else if (stopsCount == 2) {
        StopIdArg.append(Screens.TwoStops, params.stopId) to StopIdArg.path(Screens.TwoStops)
    } else {
        Screens.MoreStops.raw to Screens.MoreStops.raw
    }

/**
 * Most branches compare graph.startDestinationRoute with route patterns, so they depend on
 * navigateRoot having set the start destination to the pattern from startRouteAndPath.
 */
private fun NavController.asNavReducer(
    outerNavigation: MultiStopOuterContract,
    requiredCtaConfirm: () -> Boolean,
    canConfirmStops: () -> Boolean,
) = MultiStopNavReducer { op ->
    when (op) {
        is NavOp.Back -> {
            // popBackStack returns false when nothing can be popped, and then the back press
            // leaves the flow through the outer contract.
            if (popBackStack().not()) outerNavigation.onBack()
        }
        is NavOp.ConfirmRoute -> outerNavigation.onConfirmAll()
        is NavOp.ConfirmPlace -> {
            // Single stop: confirm everything or reopen the stop
            val currentRoot = graph.startDestinationRoute
            if (currentRoot == StopIdArg.path(Screens.OneStop)) {
                // With one stop, the flow finishes at once only when no explicit confirm step is
                // required and the stops can be confirmed; otherwise the OneStop screen opens
                // again for that id.
                if (!requiredCtaConfirm() && canConfirmStops()) {
                    outerNavigation.onConfirmAll()
                } else {
                    navigate(StopIdArg.append(Screens.OneStop, op.id))
                }
                // User picked first place, navigate to second one
            } else if (currentRoot == StopIdArg.path(Screens.TwoStops)) {
                // Example: no required CTA, stop A picked, stops not yet confirmable, so TwoStops
                // opens for B. Any id other than A opens A instead.
                if (!requiredCtaConfirm()) {
                    if (!canConfirmStops()) {
                        val secondStopId =
                            if (op.id == StopId.A) {
                                StopId.B // user picked first, go second
                            } else {
                                StopId.A // user picked second, go first
                            }
                        navigate(StopIdArg.append(Screens.TwoStops, secondStopId))
                    } else {
                        outerNavigation.onConfirmAll()
                    }
                } else {
                    // When a CTA is required, return to the root and keep it (inclusive false) so
                    // the user confirms there.
                    popBackStack(requireNotNull(graph.startDestinationRoute), false)
                }
            } else {
                // More stops complete picking
                popBackStack(requireNotNull(graph.startDestinationRoute), false)
            }
        }
        is NavOp.ListPick -> {
            navigate(StopIdArg.append(Screens.OneStop, op.id))
        }
        is NavOp.MapPick -> {
            if (op.isConfirmMode) {
                navigate(StopIdArg.append(Screens.ConfirmStop, op.id))
            } else {
                navigate(StopIdArg.append(Screens.MapStop, op.id))
            }
        }
        is NavOp.EditPlace -> {
            // Two stops: restart the flow on the edited stop, otherwise go back
            if (graph.startDestinationRoute == StopIdArg.path(Screens.TwoStops)) {
                // Clears the stack including the TwoStops root and reopens TwoStops for the edited
                // stop; launchSingleTop avoids a duplicate top entry.
                navigate(StopIdArg.append(Screens.TwoStops, op.id)) {
                    popUpTo(requireNotNull(graph.startDestinationRoute)) { inclusive = true }
                    launchSingleTop = true
                }
            } else {
                val backSuccess = popBackStack()
                if (backSuccess.not()) outerNavigation.onBack()
            }
        }
        is NavOp.DeliveryDepotPick -> {
            navigate(StopIdArg.append(Screens.DeliveryDepotStop, op.id))
        }
    }
}

/**
 * The toolbar shows only while a title exists, which is on the TwoStops, MoreStops and OneStop
 * routes; ExitTransition.None hides it at once on any other route.
 */
@Composable
private fun NavigationBar(
    backStack: State<NavBackStackEntry?>,
    flowProvider: MultiStopFlowProvider,
    icon: NavigationIcon,
    consumer: EventConsumer = EventConsumer.analytics,
) {
    val title by remember {
        derivedStateOf {
            val route = backStack.value?.destination?.route
            when {
                route == StopIdArg.path(Screens.TwoStops) ->
                    R.string.multistop_title_enter_route
                route == Screens.MoreStops.raw ->
                    R.string.multistop_title_enter_route
                route == StopIdArg.path(Screens.OneStop) -> {
                    // A OneStop route always carries a stop id argument, and its stop type picks a
                    // pickup, stop or destination title.
                    when (flowProvider.resolveType(StopIdArg.extract(backStack.value?.arguments!!))) {
                        StopType.Pickup -> R.string.multistop_title_enter_pickup
                        StopType.Stop -> R.string.multistop_title_enter_stop
                        StopType.Destination -> R.string.multistop_title_enter_destination
                    }
                }
                else -> null
            }
        }
    }
    val navigationIcon by remember {
        derivedStateOf {
            val route = backStack.value?.destination?.route
            when {
                // The icon from params appears only on the two root routes; every nested screen
                // shows BACK.
                route == StopIdArg.path(Screens.TwoStops) -> icon
                route == Screens.MoreStops.raw -> icon
                else -> NavigationIcon.BACK
            }
        }
    }
    AnimatedVisibility(
        visible = title != null,
        modifier = Modifier.zIndex(10f),
        enter = fadeIn() + slideInVertically(),
        exit = ExitTransition.None,
    ) {
        Toolbar(
            title = title?.let { stringResource(it) } ?: "",
            navigationIcon = navigationIcon,
            onNavigationClick = {
                val route = backStack.value?.destination?.route
                if ((route ?: "").oneOf(StopIdArg.path(Screens.TwoStops), Screens.MoreStops.raw)) {
                    // The analytics event fires only for back presses on a root route.
                    consumer.event("onRoutePlannerBack")
                }
                flowProvider.reduce(DataOp.RevertQueries)
                flowProvider.reduce(NavOp.Back)
            },
        )
    }
}

/**
 * Pops everything including the current start destination, then makes the root pattern the graph's
 * start, so later startDestinationRoute checks see the new layout.
 */
private fun NavHostController.navigateRoot(
    route: String,
    root: String,
) {
    navigate(route) {
        popUpTo(requireNotNull(graph.startDestinationRoute)) { inclusive = true }
        graph.setStartDestination(root)
        launchSingleTop = true
    }
}

// Today's StopIdArg builds routes as value classes; this flow compares and navigates with plain strings.
private fun StopIdArg.path(route: DynamicRoute): String = with(this) { route.path() }.raw

/**
 * Builds a concrete route with the stop id filled in, as passed to navigate, while path gives the
 * pattern stored as destination.route.
 */
private fun StopIdArg.append(route: DynamicRoute, id: StopId): String = with(this) { route.append(id) }.raw
