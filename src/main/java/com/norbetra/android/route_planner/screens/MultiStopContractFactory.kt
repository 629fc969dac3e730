/*
 * Builds the contracts and view models of the multi-stop screens. Each one gets the same
 * flowProvider, so every screen reads and changes one shared stop list, and most also get the
 * shared scope. params supplies preselectInput and rideType where a screen needs them. The map
 * contracts and the suggestions view model come from injected factories, and this class only
 * passes its shared state to them.
 */
package com.norbetra.android.route_planner.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.route_planner.MultiStopParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.screens.map.MapStopScreenContractImpl
import com.norbetra.android.route_planner.screens.more.MoreStopsMapContractImpl
import com.norbetra.android.route_planner.screens.more.MoreStopsScreenContract
import com.norbetra.android.route_planner.screens.more.MoreStopsScreenContractImpl
import com.norbetra.android.route_planner.screens.one.OneStopScreenContract
import com.norbetra.android.route_planner.screens.one.OneStopScreenContractImpl
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewModel
import com.norbetra.android.route_planner.screens.two.TwoStopsScreenContract
import com.norbetra.android.route_planner.screens.two.TwoStopsScreenContractImpl
import kotlinx.coroutines.CoroutineScope
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract

internal class MultiStopContractFactory(
    private val params: MultiStopParams,
    val flowProvider: MultiStopFlowProvider,
    private val scope: CoroutineScope,
    private val suggestionVmFactory: SuggestionsViewModel.Factory,
    private val moreStopsMapFactory: MoreStopsMapContractImpl.Factory,
    private val mapFactory: MapStopScreenContractImpl.Factory,
) {

    fun createOneStop(id: StopId): OneStopScreenContract = OneStopScreenContractImpl(id, flowProvider, scope)

    /**
     * Only the two-stop screen gets params.preselectInput.
     */
    fun createTwoStops(stopId: StopId): TwoStopsScreenContract =
        TwoStopsScreenContractImpl(stopId, flowProvider, params.preselectInput, scope)

    fun createMoreStops(): MoreStopsScreenContract = MoreStopsScreenContractImpl(flowProvider, scope)

    fun createMoreStopsMap(): MoreStopsMapContract = moreStopsMapFactory.create(flowProvider, scope)

    @Composable
    fun createSuggestionsViewModel(id: StopId): SuggestionsViewModel {
        // Compose's viewModel() first looks for an existing instance in the current
        // ViewModelStoreOwner and calls the factory below only when there is none, so the instance
        // outlives recomposition.
        return viewModel(
            factory = object : ViewModelProvider.Factory {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return suggestionVmFactory.create(
                        id,
                        params.rideType,
                        flowProvider,
                    ) as VM
                }
            }
        )
    }

    /**
     * isConfirmMode is passed straight through to mapFactory.
     */
    fun createMapStop(id: StopId, isConfirmMode: Boolean) = mapFactory.create(
        id,
        params.rideType,
        isConfirmMode,
        flowProvider,
        scope
    )
}
