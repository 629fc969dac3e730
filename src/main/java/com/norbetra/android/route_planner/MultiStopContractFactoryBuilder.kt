/*
 * Builds the contract factory for a multi-stop planner from shared dependencies plus a per-call
 * scope and navigation reducer source. build asks the NavReducerProvider for a navigation reducer,
 * giving it the outer contract and repository. It pairs that reducer with the data reducer so each
 * operation goes to one of them by its type. A flow provider wraps the repository and that
 * combined reducer. The same scope goes to both the flow provider and the factory.
 */
package com.norbetra.android.route_planner

import com.norbetra.android.core.utils.map
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer
import com.norbetra.android.route_planner.reducers.MultiStopReducer
import com.norbetra.android.route_planner.repository.MultiStopDataRepository
import com.norbetra.android.route_planner.screens.MultiStopContractFactory
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import com.norbetra.android.route_planner.screens.MultiStopOuterContract
import com.norbetra.android.route_planner.screens.canConfirm
import com.norbetra.android.route_planner.screens.map.MapStopScreenContractImpl
import com.norbetra.android.route_planner.screens.more.MoreStopsMapContractImpl
import com.norbetra.android.route_planner.screens.suggestions.SuggestionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class MultiStopContractFactoryBuilder(
    private val repository: MultiStopDataRepository,
    private val dataReducer: MultiStopDataReducer,
    private val outerContract: MultiStopOuterContract,
    private val suggestionFactory: SuggestionsViewModel.Factory,
    private val moreStopsMapFactory: MoreStopsMapContractImpl.Factory,
    private val mapFactory: MapStopScreenContractImpl.Factory,
) {
    /**
     * Each call creates a new flow provider and combined reducer and calls navReducerProvider
     * again, so navigation reducers are not shared between built factories.
     */
    fun build(
        params: MultiStopParams,
        scope: CoroutineScope,
        navReducerProvider: NavReducerProvider,
    ) = MultiStopContractFactory(
        params = params,
        flowProvider = FlowProviderImpl(
            repository = repository,
            reducer = ComposedReducerImpl(
                dataReducer,
                navReducerProvider(outerContract, repository)
            ),
            scope = scope
        ),
        scope = scope,
        suggestionVmFactory = suggestionFactory,
        moreStopsMapFactory = moreStopsMapFactory,
        mapFactory = mapFactory,
    )

    /**
     * Lets a caller pass a lambda that builds a navigation reducer from the outer contract and
     * repository given by build.
     */
    fun interface NavReducerProvider {
        operator fun invoke(outerContract: MultiStopOuterContract, repository: MultiStopDataRepository): MultiStopNavReducer
    }

    private class ComposedReducerImpl(
        private val dataReducer: MultiStopDataReducer,
        private val navReducer: MultiStopNavReducer,
    ) : MultiStopReducer {
        /**
         * An op that is neither a DataOp nor a NavOp reaches neither reducer, since this when has
         * no else branch.
         */
        override fun reduce(op: MultiStopReducer.Op) {
            when (op) {
                is MultiStopDataReducer.DataOp -> dataReducer.reduce(op)
                is MultiStopNavReducer.NavOp -> navReducer.reduce(op)
            }
        }
    }

    private class FlowProviderImpl(
        private val repository: MultiStopDataRepository,
        reducer: MultiStopReducer,
        scope: CoroutineScope,
    ) : MultiStopFlowProvider,
        MultiStopReducer by reducer {

        /**
         * The stops flow is the repository's own StateFlow, so repository updates show up here
         * directly.
         */
        override val currentStops: StateFlow<List<StopItem>> = repository.stops

        /**
         * The flag is derived from each stop list through canConfirm, using the scope that build
         * received.
         */
        override val canConfirm: StateFlow<Boolean> = currentStops.map(scope) { stops ->
            stops.canConfirm
        }

        override fun resolveType(stopId: StopId): StopType = repository.resolveType(stopId)
    }
}
