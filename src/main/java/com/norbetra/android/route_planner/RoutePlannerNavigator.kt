/*
 * Holds the route planner's screen stack as observable Compose state and turns navigation
 * operations into stack changes or a finish event for the listener. The root screen comes from the
 * input mode and, in default mode, from how many stops the repository holds. A coroutine started
 * at construction watches the stop count and resets the stack to a fresh root whenever that count
 * changes and the top screen no longer matches. navigate dispatches on the fixed mode: default
 * mode pushes, pops and trims screens, while confirm-place mode swaps in a single screen.
 * Confirming passes only resolved stops to the listener.
 */
package com.norbetra.android.route_planner

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent
import com.norbetra.android.route_planner.di.RoutePlannerFinishListener
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.di.RoutePlannerInputParams.Mode
import com.norbetra.android.route_planner.di.RoutePlannerScope
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import com.norbetra.android.route_planner.repository.canConfirm
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Business logic for the whole route planner navigation.
 *
 * Keeps the backstack of screens. Its root depends on the input mode and,
 * in the default mode, on the number of stops in the repository.
 */
@Inject
@SingleIn(RoutePlannerScope::class)
class RoutePlannerNavigator(
    private val stopsRepository: StopsRepository,
    private val params: RoutePlannerInputParams,
    private val finishListener: RoutePlannerFinishListener,
    scope: CoroutineScope,
) {

    /**
     * Declared before the init block so the list exists when the collector first runs; the first
     * entry is computed from the repository contents at construction time.
     */
    val backstack: SnapshotStateList<Screen> = mutableStateListOf(initialScreen())

    init {
        scope.launch {
            stopsRepository.stopsFlow
                .map { it.size }
                .distinctUntilChanged()
                .collectLatest {
                    // Also runs for the first collected count; nothing changes if the recomputed
                    // root already equals the top screen, as with a stack still at its root.
                    val newScreen = initialScreen()
                    // When number of points changes, we expect rebuild of whole backstack
                    if (backstack.lastOrNull() != newScreen) {
                        replaceAll(newScreen)
                    }
                }
        }
    }

    internal fun initialScreen(): Screen {
        return when (params.mode) {
            Mode.Default -> {
                // Exactly two stops give Two focused on the input stop; 0, 1 or 3 stops give More.
                if (stopsRepository.getItems().size == 2) Screen.Two(params.stopId) else Screen.More
            }

            Mode.ConfirmPlace -> Screen.Map(params.stopId, true)
        }
    }

    internal fun replaceAll(screen: Screen) {
        backstack.clear()
        backstack.add(screen)
    }

    private fun push(screen: Screen) {
        backstack.add(screen)
    }

    fun navigate(navOp: NavOp) {
        when (params.mode) {
            Mode.Default -> defaultNavigation(navOp)
            Mode.ConfirmPlace -> confirmPlaceNavigation(navOp)
        }
    }

    private fun defaultNavigation(navOp: NavOp) {
        when (navOp) {
            is NavOp.Back -> {
                // Pending queries are reverted whether this Back pops a screen or finishes; at the
                // root the stack is left as is and the listener ends the flow.
                stopsRepository.update(DataOp.RevertQueries)
                if (backstack.size == 1) {
                    finishWithBack()
                } else {
                    backstack.removeLastOrNull()
                }
            }

            is NavOp.ConfirmRoute -> finishWithConfirmed()

            is NavOp.ConfirmPlace ->
                // Variant based on type of the root screen
                when (backstack.first()) {

                    // Backstack should be `[More]`
                    is Screen.More -> backstack.retainAll(listOf(backstack.first()))

                    // Backstack should be `[Map]`
                    is Screen.Map -> backstack.retainAll(listOf(backstack.first()))

                    is Screen.One ->
                        if (!params.requiredCtaConfirm && stopsRepository.getItems().canConfirm) {
                            // Finishes straight away only when no CTA confirm is required and the
                            // stops can confirm; otherwise the stack becomes a single One for the
                            // picked stop.
                            finishWithConfirmed()
                        } else {
                            replaceAll(Screen.One(navOp.id))
                        }

                    is Screen.Two -> when {
                        // Edit mode
                        params.requiredCtaConfirm -> backstack.retainAll(listOf(backstack.first()))
                        // Confirm and exit
                        stopsRepository.getItems().canConfirm -> finishWithConfirmed()
                        // Prepare user for missing destination
                        else -> {
                            // Focus moves to the other stop so the user can fill it in, e.g.
                            // confirming A leaves the stack as [Two(B)].
                            val exchange = if (navOp.id == StopId.A) StopId.B else StopId.A
                            replaceAll(Screen.Two(exchange))
                        }
                    }
                }

            is NavOp.ListPick -> push(Screen.One(navOp.id))

            is NavOp.MapPick -> push(Screen.Map(navOp.id, navOp.isConfirmMode))

            is NavOp.EditPlace -> when {
                // Change row has been used.
                backstack.firstOrNull() is Screen.Two -> replaceAll(Screen.Two(navOp.id))
                // Pop the last screen, finish when only the root was left
                backstack.size <= 1 -> finishWithBack()
                else -> backstack.removeLastOrNull()
            }
        }
    }

    /**
     * Every case here finishes or replaces the whole stack with one screen, and the collector also
     * replaces, so the stack holds one entry and Back ends the flow.
     */
    private fun confirmPlaceNavigation(navOp: NavOp) {
        when (navOp) {
            is NavOp.Back -> {
                stopsRepository.update(DataOp.RevertQueries)
                if (backstack.size == 1) {
                    finishWithBack()
                } else {
                    backstack.removeLastOrNull()
                }
            }

            is NavOp.ConfirmPlace -> finishWithConfirmed()
            is NavOp.ConfirmRoute -> finishWithConfirmed()
            is NavOp.EditPlace -> replaceAll(Screen.One(navOp.id))
            is NavOp.ListPick -> replaceAll(Screen.One(navOp.id))
            is NavOp.MapPick -> replaceAll(Screen.Map(navOp.id, navOp.isConfirmMode))
        }
    }

    private fun finishWithConfirmed() {
        // Unresolved stops are dropped by getResolvedItems before the list is handed to the
        // listener.
        finishListener.finish(RoutePlannerFinishEvent.Confirmed(stopsRepository.getResolvedItems()))
    }

    private fun finishWithBack() {
        finishListener.finish(RoutePlannerFinishEvent.Back)
    }
}
