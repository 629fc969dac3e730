/*
 * Declares the rides feature's dependency graph, which Metro implements. Factory.create includes
 * the core graph and binds the prefill use case, RidesMode, upcoming rides repository and feature
 * flag helper as given, so these can differ between graphs. The graph exposes the finish listener
 * and factories for the container, list, detail and web view view models. The coroutine scope and
 * four API clients are @SingleIn, so each graph builds one of each and shares it. clear() cancels
 * the scope when the feature closes.
 */
package com.norbetra.android.pas.rides.di

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.pas.rides.container.RidesNavContainerViewModel
import com.norbetra.android.pas.rides.detail.RideWebViewViewModel
import com.norbetra.android.pas.rides.detail.domain.RideDetailViewModel
import com.norbetra.android.pas.rides.list.RidesListViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(RidesScope::class)
abstract class RidesComponent : BaseComponent {

    /**
     * Public, while the factories are internal, so code outside this module can obtain the
     * listener.
     */
    abstract val finishListener: RidesFinishedListener
    internal abstract val containerViewModelFactory: RidesNavContainerViewModel.Factory
    /**
     * Only the list uses the generic ViewModelFactory; the container, detail and web view screens
     * expose their own Factory types.
     */
    internal abstract val ridesListViewModelFactory: ViewModelFactory<RidesListViewModel>
    internal abstract val rideDetailViewModelFactory: RideDetailViewModel.Factory
    internal abstract val rideWebViewViewModelFactory: RideWebViewViewModel.Factory
    /**
     * Exposed so that clear() cancels the same scoped instance that consumers received.
     */
    internal abstract val coroutineScope: CoroutineScope

    override fun clear() {
        // Cancels all work in the scope; a cancelled scope starts no new coroutines.
        coroutineScope.cancel()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; work runs on the main
     * thread.
     */
    @Provides
    @SingleIn(RidesScope::class)
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Each API client is created once per graph from the shared Retrofit instance.
     */
    @Provides
    @SingleIn(RidesScope::class)
    private fun provideRideControllerApi(factory: OpenApiFactory): RideControllerApi =
        factory.retrofit.create(RideControllerApi::class.java)

    @Provides
    @SingleIn(RidesScope::class)
    private fun provideRidesControllerApi(factory: OpenApiFactory): RidesControllerApi =
        factory.retrofit.create(RidesControllerApi::class.java)

    @Provides
    @SingleIn(RidesScope::class)
    private fun provideFavoriteDriverControllerApi(factory: OpenApiFactory): FavoriteDriverControllerApi =
        factory.retrofit.create(FavoriteDriverControllerApi::class.java)

    @Provides
    @SingleIn(RidesScope::class)
    private fun provideOngoingTaxiRideControllerApi(factory: OpenApiFactory): OngoingTaxiRideControllerApi =
        factory.retrofit.create(OngoingTaxiRideControllerApi::class.java)

    /**
     * A graph knows only the RidesMode passed to its create call; a different mode needs a new
     * graph, with its own scope and clients.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        // CoreComponent's accessors become bindings here; the other arguments are bound as given.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides prefillOrderUseCase: PrefillOrderUseCase,
            @Provides mode: RidesMode,
            @Provides upcomingRidesRepository: UpcomingRidesRepository,
            @Provides featureFlagHelper: FeatureFlagHelper,
        ): RidesComponent
    }
}
