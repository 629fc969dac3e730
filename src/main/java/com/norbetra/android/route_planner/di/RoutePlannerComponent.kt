/*
 * Builds the route planner's dependency graph: a caller passes the core graph plus per-session
 * inputs to Factory.create, and the graph hands out the view model factories, the finish listener
 * and field injection for MultiStopFragment. Scoped bindings, namely the coroutine scope and the
 * depots API, exist once per graph instance, so each created graph serves one planner session.
 * clear() cancels that shared scope, so coroutines started in it stop with the graph and new
 * launches after clear() do not run.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.route_planner.InitialStopItemsProvider
import com.norbetra.android.route_planner.MultiStopFragment
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.container.RoutePlannerContainerViewModel
import com.norbetra.android.route_planner.map.MapPickerViewModel
import com.norbetra.android.route_planner.more.MoreStopsViewModel
import com.norbetra.android.route_planner.one.OneStopViewModel
import com.norbetra.android.route_planner.two.TwoStopsViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(RoutePlannerScope::class)
abstract class RoutePlannerComponent : BaseComponent {

    internal abstract val containerViewModelFactory: RoutePlannerContainerViewModel.Factory

    abstract val finishListener: RoutePlannerFinishListener

    internal abstract val oneStopViewModelFactory: OneStopViewModel.Factory

    internal abstract val twoStopsViewModelFactory: TwoStopsViewModel.Factory

    internal abstract val moreStopsViewModelFactory: MoreStopsViewModel.Factory

    internal abstract val mapPickerViewModelFactory: MapPickerViewModel.Factory

    @Provides
    @SingleIn(RoutePlannerScope::class)
    private fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal abstract val coroutineScope: CoroutineScope

    // The older MultiStopFragment injects itself from this graph; it starts from the planner's
    // initial stops and its depot screen reads the depots API.
    abstract fun inject(fragment: MultiStopFragment)

    /**
     * Unscoped, so each request builds a fresh adapter, and initialItems is read from params once,
     * when that adapter is created.
     */
    @Provides
    private fun provideInitialStopItemsProvider(params: RoutePlannerInputParams): InitialStopItemsProvider =
        object : InitialStopItemsProvider {
            override val initialItems = params.initialItems
        }

    /**
     * Created once per graph, so every consumer shares one client built from the core
     * OpenApiFactory's Retrofit instance.
     */
    @Provides
    @SingleIn(RoutePlannerScope::class)
    private fun provideDeliveryDepotsControllerApi(factory: OpenApiFactory): DeliveryDepotsControllerApi =
        factory.retrofit.create(DeliveryDepotsControllerApi::class.java)

    override fun clear() {
        coroutineScope.cancel()
    }

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides params: RoutePlannerInputParams,
            @Provides addressAvailabilityResolver: AddressAvailabilityResolver,
            @Provides pasConfigClient: PasConfigClient,
            @Provides shortcutsHelper: DynamicShortcutsHelper,
            @Provides regionInfoRepository: RegionInfoRepository,
            @Provides basicMapController: BasicMapController
        ): RoutePlannerComponent
    }
}
