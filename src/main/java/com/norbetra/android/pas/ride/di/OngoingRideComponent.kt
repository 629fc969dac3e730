/*
 * Declares the dependency graph of one ongoing ride, which Metro implements. Factory.create
 * includes the core graph and binds the ride's InputParams along with the helpers and repositories
 * passed in. The graph serves the ride's view model factories, the navigator, a finish listener
 * and the change-route holder factory. The ride id picks the OngoingRideRepository, which is built
 * once per graph like the coroutine scope and the three API clients, so all screens of one graph
 * work on the same ride. clear() cancels the scope when the ride flow ends.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.change_route.di.ChangeRouteComponentHolder
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.ride.OngoingRideViewModel
import com.norbetra.android.pas.ride.RideNavigator
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(OngoingRideScope::class)
abstract class OngoingRideComponent : BaseComponent {

    internal abstract val finishListener: OngoingRideFinishedListener
    /**
     * Public, unlike the internal members around it, so code outside this module can reach the
     * ride navigator.
     */
    abstract val navigator: RideNavigator
    internal abstract val ongoingRideViewModelFactory: ViewModelFactory<OngoingRideViewModel>
    internal abstract val mapViewModelFactory: ViewModelFactory<OngoingRideMapViewModel>
    internal abstract val promoViewModelFactory: ViewModelFactory<SafetyPromoViewModel>
    internal abstract val ridesViewModelFactory: ViewModelFactory<RidesMenuBarViewModel>
    internal abstract val waitingTipViewModelFactory: ViewModelFactory<WaitingTipViewModel>
    internal abstract val changeRouteComponentHolderFactory: ChangeRouteComponentHolder.Factory
    /**
     * Exposed so that clear() cancels the scoped instance the graph handed to its consumers.
     */
    internal abstract val coroutineScope: CoroutineScope

    override fun clear() {
        // Cancelling ends all work started in this graph; the scope cannot be reused afterwards.
        coroutineScope.cancel()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; work runs on the main
     * thread.
     */
    @Provides
    @SingleIn(OngoingRideScope::class)
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The repository of the ride named in InputParams, shared with the passenger state.
     */
    @Provides
    @SingleIn(OngoingRideScope::class)
    private fun provideOngoingRideRepository(
        inputParams: InputParams,
        ongoingRideRepositoryProvider: OngoingRideRepositoryProvider,
    ): OngoingRideRepository = ongoingRideRepositoryProvider.getOrCreate(inputParams.rideId)

    /**
     * Each API client is created once per graph from the shared Retrofit instance.
     */
    @Provides
    @SingleIn(OngoingRideScope::class)
    private fun provideRideControllerApi(factory: OpenApiFactory): RideControllerApi =
        factory.retrofit.create(RideControllerApi::class.java)

    @Provides
    @SingleIn(OngoingRideScope::class)
    private fun provideOngoingTaxiRideControllerApi(factory: OpenApiFactory): OngoingTaxiRideControllerApi =
        factory.retrofit.create(OngoingTaxiRideControllerApi::class.java)

    @Provides
    @SingleIn(OngoingRideScope::class)
    private fun provideRidePlannedRouteControllerApi(factory: OpenApiFactory): RidePlannedRouteControllerApi =
        factory.retrofit.create(RidePlannedRouteControllerApi::class.java)

    /**
     * The graph's runtime argument. Its rideId is the key passed to
     * OngoingRideRepositoryProvider.getOrCreate. As a data class, two InputParams with the same id
     * compare equal.
     */
    data class InputParams(
        val rideId: String,
    )

    /**
     * One graph serves one ride, and each create call builds its own scope, repository binding and
     * API clients.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        // CoreComponent's accessors become bindings here; the other arguments are bound as given.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides inputParams: InputParams,
            @Provides pasConfigClient: PasConfigClient,
            @Provides dynamicShortcutsHelper: DynamicShortcutsHelper,
            @Provides pasNotificator: PasNotificator,
            @Provides appStateNotificationController: AppStateNotificationController,
            @Provides featureFlagHelper: FeatureFlagHelper,
            @Provides upcomingRidesRepository: UpcomingRidesRepository,
            @Provides ongoingRideRepositoryProvider: OngoingRideRepositoryProvider,
        ): OngoingRideComponent
    }
}
