/*
 * Adapts a shared multi-stop flow to the two-input screen contract: the first two current stops
 * become items, and item edits, confirm, add and swap are sent to the flow as reducer operations.
 * Focus is kept locally in a state flow, seeded once from the stops and the preselect flag. It
 * then moves through swapping, explicit selection and place confirmation, and swapping or changing
 * focus first dispatches RevertQueries.
 */
package com.norbetra.android.route_planner.screens.two

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.utils.map
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopItem.Resolved
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer.DataOp
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer.NavOp
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TwoStopsScreenContractImpl(
    private val initialStopId: StopId,
    private val flow: MultiStopFlowProvider,
    private val preselectInput: Boolean,
    scope: CoroutineScope,
) : TwoStopsScreenContract, EventConsumer by EventConsumer.analytics {

    override val canConfirm = flow.canConfirm

    // Only the first two stops are shown on this screen
    override val stops: StateFlow<List<TwoStopsScreenContract.ItemContract>> = flow.currentStops
        .map(scope) { list ->
            list.take(2).mapIndexed { index, stop ->
                object : TwoStopsScreenContract.ItemContract {
                    // The id comes from the position, not the stop, so after a swap the stop now
                    // at index 0 is addressed by the first StopId.
                    override val id: StopId = StopId.values()[index]
                    override val stop: StopItem = stop
                    override val enabled: Boolean = stop.editable
                    override val swappable: Boolean = stop.swappable
                    override fun update(text: String) {
                        flow.reduce(DataOp.UpdateQuery(id, text))
                    }

                    override fun clear() {
                        flow.reduce(DataOp.ClearQuery(id))
                    }
                }
            }
        }

    /**
     * Must stay declared after stops: the initializer reads stops.value, which needs at least two
     * stops when preselectInput is true.
     */
    private val _focusedInput = MutableStateFlow(getInitialFocusedInput())
    override val focusedInput = _focusedInput.asStateFlow()

    override fun confirm() {
        flow.reduce(NavOp.ConfirmRoute)
    }

    override fun addStop() {
        flow.reduce(DataOp.Add)
    }

    override fun swapStops() {
        // Queries are reverted before the swap, then focus follows its input: A becomes B, while B
        // and NONE both become A.
        flow.reduce(DataOp.RevertQueries)
        flow.reduce(DataOp.Swap)
        _focusedInput.swap()
    }

    override fun setFocused(focusedInput: TwoStopsScreenContract.FocusedInput) {
        // Re-selecting the current input dispatches nothing, so RevertQueries runs only on a real
        // focus change.
        if (_focusedInput.value != focusedInput) {
            flow.reduce(DataOp.RevertQueries)
            _focusedInput.value = focusedInput
        }
    }

    override fun onPlaceConfirmed() {
        val stopAResolved = stops.value[0].stop is Resolved
        val stopBResolved = stops.value[1].stop is Resolved
        // Focus hops to the other input only while that input's stop is unresolved; e.g. focus A
        // with B unresolved gives B, but with NONE focused or the other stop resolved, focus
        // stays.
        val newFocusedInput = when {
            _focusedInput.value == TwoStopsScreenContract.FocusedInput.A && !stopBResolved -> {
                TwoStopsScreenContract.FocusedInput.B
            }
            _focusedInput.value == TwoStopsScreenContract.FocusedInput.B && !stopAResolved -> {
                TwoStopsScreenContract.FocusedInput.A
            }
            else -> null
        } ?: return

        _focusedInput.value = newFocusedInput
    }

    private fun getInitialFocusedInput(): TwoStopsScreenContract.FocusedInput {
        if (!preselectInput) return TwoStopsScreenContract.FocusedInput.NONE
        val stopA = stops.value[0]
        val stopB = stops.value[1]
        val resolvedA = stopA.stop is Resolved
        val resolvedB = stopB.stop is Resolved

        // A position matching initialStopId wins, else the first unresolved stop; if both are
        // resolved, A is chosen.
        return when {
            initialStopId == stopA.id -> TwoStopsScreenContract.FocusedInput.A
            initialStopId == stopB.id -> TwoStopsScreenContract.FocusedInput.B
            !resolvedA -> TwoStopsScreenContract.FocusedInput.A
            !resolvedB -> TwoStopsScreenContract.FocusedInput.B
            else -> TwoStopsScreenContract.FocusedInput.A
        }
    }
}

private fun MutableStateFlow<TwoStopsScreenContract.FocusedInput>.swap() {
    value = when (value) {
        TwoStopsScreenContract.FocusedInput.A -> TwoStopsScreenContract.FocusedInput.B
        else -> TwoStopsScreenContract.FocusedInput.A
    }
}
