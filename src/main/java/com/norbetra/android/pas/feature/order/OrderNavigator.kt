/*
 * Keeps the order flow's screen backstack as Compose snapshot state and turns each NavOp into
 * either a push or a rebuild of the whole stack. Screens that open the route planner are built
 * from the current service type and a fresh list of stop items from the places repository. A
 * snapshot flow started in the init block watches the backstack in the injected scope and sets the
 * map zoom from the top screen. Finishing the flow reports Close to the finish listener.
 */
package com.norbetra.android.pas.feature.order

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.ZoomType
import com.norbetra.android.core.navigation3.BaseNavigator3
import com.norbetra.android.pas.feature.order.di.OrderFinishedListener
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SingleIn(OrderScope::class)
@Inject
class OrderNavigator(
    private val finishListener: OrderFinishedListener,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val placesRepository: OrderPlacesRepository,
    private val basicMapController: BasicMapController,
    @SingleIn(OrderScope::class)
    scope: CoroutineScope
) : BaseNavigator3<Screen>() {

    /**
     * The stack starts with one FirstScreen; because each FirstScreen gets a random id, a new one
     * never equals the one it replaces.
     */
    override val backstack: SnapshotStateList<Screen> = mutableStateListOf(Screen.FirstScreen())

    init {
        // Adjust the map zoom mode to the screen on top of the backstack
        snapshotFlow { backstack.toList() }
            .onEach { list ->
                val zoomType = when (list.lastOrNull()) {
                    is Screen.FirstScreen,
                    is Screen.ConfirmPlace,
                    null -> ZoomType.CenterLocked

                    is Screen.Overview -> ZoomType.ToPoint

                    is Screen.SpecialRequests,
                    is Screen.DeliveryForm,
                    is Screen.MultiStop,
                    is Screen.OrderTimePicker -> null
                }

                // A null zoom type leaves the map alone, so forms and pickers keep whatever zoom
                // the screen beneath them set.
                zoomType?.let {
                    basicMapController.setZoomType(it)
                }
            }
            .launchIn(scope)
    }

    /**
     * Reports Close to the finish listener.
     */
    override fun onFinished() {
        finishListener.finish(OrderOutputEvent.Close)
    }

    /**
     * Only branches that build RoutePlannerInputParams call computeInitialItems, which consumes
     * one-shot repository state, so the stop items are fixed when the screen is created.
     */
    fun performNavigation(navOp: NavOp) {
        when (navOp) {
            is NavOp.GoToFirstScreen -> replaceAll(Screen.FirstScreen())
            is NavOp.GoToRoutePlanner -> addUnique(
                Screen.MultiStop(
                    RoutePlannerInputParams(
                        stopId = navOp.focusedStopId,
                        serviceType = orderingParamsRepository.serviceType,
                        mode = RoutePlannerInputParams.Mode.Default,
                        initialItems = placesRepository.computeInitialItems()
                    )
                )
            )

            is NavOp.GoToConfirmPlace -> addUnique(
                Screen.ConfirmPlace(
                    RoutePlannerInputParams(
                        stopId = navOp.stopId,
                        serviceType = orderingParamsRepository.serviceType,
                        mode = RoutePlannerInputParams.Mode.ConfirmPlace,
                        initialItems = placesRepository.computeInitialItems()
                    )
                )
            )

            // Rebuilds the stack as FirstScreen, MultiStop, Overview so that back from the
            // overview lands on a route planner with a freshly computed focused stop; mode is left
            // at the parameter's default.
            NavOp.GoToOverview -> replaceAll(
                listOf(
                    Screen.FirstScreen(),
                    Screen.MultiStop(
                        RoutePlannerInputParams(
                            stopId = orderingParamsRepository.stops.getFocusedStopId(),
                            serviceType = orderingParamsRepository.serviceType,
                            initialItems = placesRepository.computeInitialItems()
                        )
                    ),
                    Screen.Overview
                )
            )

            // Same stack as GoToOverview minus Overview, with a new FirstScreen id and freshly
            // computed items.
            NavOp.GoBackFromOverview -> replaceAll(
                listOf(
                    Screen.FirstScreen(),
                    Screen.MultiStop(
                        RoutePlannerInputParams(
                            stopId = orderingParamsRepository.stops.getFocusedStopId(),
                            serviceType = orderingParamsRepository.serviceType,
                            initialItems = placesRepository.computeInitialItems()
                        )
                    )
                )
            )

            NavOp.OpenOrderTimePicker -> addUnique(Screen.OrderTimePicker)
            NavOp.OpenSpecialRequests -> addUnique(Screen.SpecialRequests)
            is NavOp.GoToDeliveryForm -> addUnique(Screen.DeliveryForm(navOp.params))
        }
    }
}

/**
 * Focus goes to the pickup slot while it is empty: pickup null gives A, any pickup gives B.
 */
private fun Stops.getFocusedStopId(): StopId {
    return if (pickup == null) StopId.A else StopId.B
}

/**
 * Side effects: clears the awaiting-placeholder flag and pickupCandidateForRoutePlanner, so a
 * second call returns neither the candidate nor the extra placeholder.
 */
fun OrderPlacesRepository.computeInitialItems(): List<StopItem> {
    val awaitingPlaceholder = consumeAwaitingPlaceholder()
    // The candidate overwrites index 0 in a copy and leaves places itself unchanged; places must
    // be non-empty here or set(0) throws.
    val initialPlaces = pickupCandidateForRoutePlanner?.let {
        pickupCandidateForRoutePlanner = null

        places.toMutableList().apply {
            set(0, it)
        }
    } ?: places

    return buildList {
        initialPlaces.forEach {
            add(
                if (it != null) {
                    // Every known place becomes an editable resolved item; null entries become
                    // placeholders.
                    StopItem.Resolved(it, editable = true)
                } else {
                    StopItem.Placeholder
                }
            )
        }
        // Ensures a single stop still shows a second row: places [X] gives [Resolved X,
        // Placeholder], and with the awaiting flag also set it gives [Resolved X, Placeholder,
        // Placeholder]. An empty list gets no row from this check.
        if (size == 1) {
            add(StopItem.Placeholder)
        }
        if (awaitingPlaceholder) {
            add(StopItem.Placeholder)
        }
    }
}
