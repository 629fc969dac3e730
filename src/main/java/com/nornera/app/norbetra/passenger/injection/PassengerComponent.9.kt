/*
 * Builds the passenger-side dependency graph on top of the core graph, using Metro annotations. A
 * caller creates it through the nested factory with a core graph and the app instance. The graph
 * then hands out three holder/controller objects and keeps one instance per graph of a main-thread
 * coroutine scope and four API clients read from the OpenApiFactory.
 */
package com.nornera.app.norbetra.passenger.injection

import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * The bindings declared in PassengerBindings join this graph beside the providers below.
 */
@DependencyGraph(
    bindingContainers = [PassengerBindings::class],
)
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {

    @DependencyGraph.Factory
    interface Factory {
        fun create(@Includes coreComponent: CoreComponent, @Provides app: ClientApp): PassengerComponent
    }

    abstract val dataStoreStatesController: DataStoreStatesController
    abstract val orderPrefillHolder: OrderPrefillHolder
    abstract val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings, and the
     * handler logs failures from launched coroutines as warnings instead of letting them crash.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAppScope(): CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Timber.tag("AppScope").w(throwable)
    })

    /**
     * Each client is scoped, so the factory property is read once and the same instance is shared
     * by every consumer in this graph.
     */
    @SingleIn(PassengerGraphScope::class)
    @Provides
    fun provideSupportChatControllerApi(openApiFactory: OpenApiFactory): SupportChatControllerApi = openApiFactory.supportChatControllerApi

    @SingleIn(PassengerGraphScope::class)
    @Provides
    private fun provideAppConfigurationControllerApi(openApiFactory: OpenApiFactory): AppConfigurationControllerApi = openApiFactory.appConfigurationControllerApi

    @SingleIn(PassengerGraphScope::class)
    @Provides
    fun provideFavoriteDriverControllerApi(openApiFactory: OpenApiFactory): FavoriteDriverControllerApi = openApiFactory.favoriteDriverControllerApi

    @SingleIn(PassengerGraphScope::class)
    @Provides
    fun providePromoCodeControllerApi(openApiFactory: OpenApiFactory): PromoCodeControllerApi = openApiFactory.promoCodeControllerApi

}
