/*
 * Builds a Metro dependency graph for one broadcast flow tied to a single order, exposing
 * view-model factories and one shared coroutine scope to the UI layer. Callers create it through
 * the nested Factory, passing the core graph, the order id and the notification and broadcast
 * collaborators. From these, the graph asks the provider for this order's broadcast service and
 * builds REST clients from the core Retrofit instance. Because the providers are scoped, each
 * graph instance holds one of each binding. Calling clear cancels the shared scope, so coroutines
 * launched in it stop.
 */
package com.norbetra.android.pas.broadcast.di

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.pas.broadcast.container.BroadcastNavContainerViewModel
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.norbetra.android.pas.broadcast.screens.outage.GPayOutageViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@SingleIn(BroadcastScope::class)
@DependencyGraph
abstract class BroadcastComponent : BaseComponent {

    internal abstract val broadcastViewModelFactory: ViewModelFactory<BroadcastViewModel>
    internal abstract val containerViewModelFactory: ViewModelFactory<BroadcastNavContainerViewModel>
    internal abstract val coroutineScope: CoroutineScope
    internal abstract val gPayOutageViewModelFactory: GPayOutageViewModel.Factory

    /**
     * A cancelled scope stays cancelled, so coroutines launched in it afterwards never run; call
     * this only when the graph is being discarded.
     */
    override fun clear() {
        coroutineScope.cancel()
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope,
     * and Dispatchers.Main runs the work on the main thread.
     */
    @Provides
    @SingleIn(BroadcastScope::class)
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(
        context = SupervisorJob() + Dispatchers.Main,
    )

    data class InputParams(
        val orderId: String,
    )

    /**
     * The single scope means the provider lookup for this order id runs only once per graph
     * instance.
     */
    @Provides
    @SingleIn(BroadcastScope::class)
    private fun provideBroadcastService(
        inputParams: InputParams,
        broadcastServiceProvider: BroadcastServiceProvider,
    ): BroadcastService = broadcastServiceProvider.getOrCreate(inputParams.orderId)

    /**
     * Retrofit's create builds an implementation of the API interface, so these clients share the
     * core Retrofit configuration.
     */
    @Provides
    @SingleIn(BroadcastScope::class)
    private fun provideDigitalWalletPaymentControllerApi(
        openApiFactory: OpenApiFactory,
    ): DigitalWalletPaymentControllerApi =
        openApiFactory.retrofit.create(DigitalWalletPaymentControllerApi::class.java)

    @Provides
    @SingleIn(BroadcastScope::class)
    private fun provideAuctionControllerApi(
        openApiFactory: OpenApiFactory,
    ): AuctionControllerApi =
        openApiFactory.retrofit.create(AuctionControllerApi::class.java)

    @Provides
    @SingleIn(BroadcastScope::class)
    private fun provideOrderControllerApi(
        openApiFactory: OpenApiFactory,
    ): OrderControllerApi =
        openApiFactory.retrofit.create(OrderControllerApi::class.java)

    @DependencyGraph.Factory
    fun interface Factory {
        // Parameters marked Provides become bindings for this graph, and Includes exposes the core
        // graph's accessors as bindings.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides inputParams: InputParams,
            @Provides pasNotificator: PasNotificator,
            @Provides appStateNotificationController: AppStateNotificationController,
            @Provides broadcastServiceProvider: BroadcastServiceProvider,
        ): BroadcastComponent
    }
}
