/*
 * Declares a Metro dependency graph for one change-route flow, built through Factory from the core
 * component, the input params and two app services. Bindings marked with the graph scope get one
 * instance per graph. These are the coroutine scope, map controller, guided-areas holder, region
 * repository and ride API. ChangeRouteScreen reads the accessors, and the inject functions fill
 * the fragment-based screens. clear cancels the shared coroutine scope, which ends the graph's
 * coroutine work.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.change_route.ChangeRouteContainer
import com.norbetra.android.change_route.ChangeRouteMapFragment
import com.norbetra.android.change_route.ChangeRouteViewModel
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepositoryImpl
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.route_planner.RoutePlannerComponentHolder
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolverImpl
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.Serializable

@DependencyGraph
@SingleIn(ChangeRouteGraphScope::class)
abstract class ChangeRouteComponent : BaseComponent {

    /**
     * Its closeFlow is what ChangeRouteScreen collects and forwards to its onFinish.
     */
    internal abstract val finishListener: ChangeRouteFinishListener
    internal abstract val changeRouteViewModelFactory: ViewModelFactory<ChangeRouteViewModel>
    internal abstract val routePlannerComponentHolderFactory: RoutePlannerComponentHolder.Factory
    /**
     * The same scoped instance that provideCoroutineScope creates and that clear cancels.
     */
    internal abstract val coroutineScope: CoroutineScope

    // The older Fragment screens of this feature inject themselves from this graph.
    internal abstract fun inject(container: ChangeRouteContainer)

    abstract fun inject(fragment: ChangeRouteMapFragment)

    /**
     * This fragment's fields are filled from this graph's bindings, so it sees the same scoped
     * instances as the change-route screen.
     */
    abstract fun inject(fragment: RoutePlannerFeatureFragment)

    override fun clear() {
        // Cancels all work in the scope; a cancelled scope starts no new coroutines.
        coroutineScope.cancel()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; work runs on the main
     * thread.
     */
    @Provides
    @SingleIn(ChangeRouteGraphScope::class)
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * One map controller per graph, shared by the view model and the route planner.
     */
    @Provides
    @SingleIn(ChangeRouteGraphScope::class)
    private fun provideBasicMapController(): BasicMapController = BasicMapController()

    /**
     * One holder per graph, so everything injected from this graph reads the same guided-area
     * data.
     */
    @Provides
    @SingleIn(ChangeRouteGraphScope::class)
    private fun provideGuidedAreasDataHolder(): GuidedAreasDataHolder = GuidedAreasDataHolder()

    /**
     * Binds the implementation to its interface. Being scoped, every RegionInfoRepository user in
     * this graph gets the same instance.
     */
    @Provides
    @SingleIn(ChangeRouteGraphScope::class)
    private fun provideRegionInfoRepository(impl: RegionInfoRepositoryImpl): RegionInfoRepository = impl

    @Provides
    private fun provideAddressAvailabilityResolver(impl: AddressAvailabilityResolverImpl): AddressAvailabilityResolver = impl

    /**
     * The Retrofit proxy is created once per graph, from the retrofit instance that OpenApiFactory
     * exposes.
     */
    @Provides
    @SingleIn(ChangeRouteGraphScope::class)
    private fun provideRideControllerApi(factory: OpenApiFactory): RideControllerApi =
        factory.retrofit.create(RideControllerApi::class.java)

    /**
     * Serializable, because it travels inside the ride's EditRoute navigation key.
     */
    @Serializable
    data class InputParams(
        val rideId: String,
        val initialItems: List<ChangeRouteInitialItem>,
    )

    /**
     * Each create call builds a new graph with its own set of scoped instances.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        // CoreComponent's accessors become bindings here; the other arguments are bound as given.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides inputParams: InputParams,
            @Provides pasConfigClient: PasConfigClient,
            @Provides shortcutsHelper: DynamicShortcutsHelper,
        ): ChangeRouteComponent
    }
}
