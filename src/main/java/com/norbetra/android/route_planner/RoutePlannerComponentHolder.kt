/*
 * Builds the route planner's dependency graph for one set of input parameters. The injected
 * Factory holds six shared dependencies and, on each create call, pairs them with caller-supplied
 * RoutePlannerInputParams in a new holder. The holder defers graph construction until component is
 * first read, then hands all seven values to the Metro-generated RoutePlannerComponent factory.
 */
package com.norbetra.android.route_planner

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.di.RoutePlannerComponent
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.createGraphFactory

/**
 * The private constructor routes every instance through Factory.create, so params can't be
 * omitted.
 */
class RoutePlannerComponentHolder private constructor(
    private val params: RoutePlannerInputParams,
    private val coreComponent: CoreComponent,
    private val addressAvailabilityResolver: AddressAvailabilityResolver,
    private val pasConfigClient: PasConfigClient,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val regionInfoRepository: RegionInfoRepository,
    private val basicMapController: BasicMapController,
) : ComponentHolder<RoutePlannerComponent>() {
    // Built once on first access and reused afterwards
    override val component: RoutePlannerComponent by lazy {
        // Arguments are passed by position, so their order must match the parameters of
        // RoutePlannerComponent.Factory.create. The default lazy mode is synchronized, so
        // concurrent first reads still build one graph.
        createGraphFactory<RoutePlannerComponent.Factory>().create(
            coreComponent,
            params,
            addressAvailabilityResolver,
            pasConfigClient,
            shortcutsHelper,
            regionInfoRepository,
            basicMapController,
        )
    }

    /**
     * Metro injects the shared dependencies here; only params stays open for the caller.
     */
    @Inject
    class Factory(
        private val coreComponent: CoreComponent,
        private val addressAvailabilityResolver: AddressAvailabilityResolver,
        private val pasConfigClient: PasConfigClient,
        private val shortcutsHelper: DynamicShortcutsHelper,
        private val regionInfoRepository: RegionInfoRepository,
        private val basicMapController: BasicMapController,
    ) {
        /**
         * Each call returns a new holder, and so a separate component, even for equal params.
         */
        fun create(params: RoutePlannerInputParams) = RoutePlannerComponentHolder(
            params = params,
            coreComponent = coreComponent,
            addressAvailabilityResolver = addressAvailabilityResolver,
            pasConfigClient = pasConfigClient,
            shortcutsHelper = shortcutsHelper,
            regionInfoRepository = regionInfoRepository,
            basicMapController = basicMapController,
        )
    }
}
