/*
 * Builds the passenger dependency graph with Metro. A caller hands a CoreComponent and the
 * ClientApp to the Factory, and the graph draws its other inputs from the core component's
 * bindings and from PassengerBindings. The provider methods turn these inputs into the app
 * configuration, a feature flag helper, four API clients made by OpenApiFactory and an app-state
 * notification controller. Each provider is marked SingleIn for the passenger scope, so one graph
 * instance builds each object at most once and then reuses it.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.api.CustomLoginApi
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope

@DependencyGraph(
    bindingContainers = [
        PassengerBindings::class,
    ]
)
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {
    @SingleIn(PassengerGraphScope::class)
    @Provides
    private fun provideConfiguration(): AppConfig {
        // Every AppConfig consumer in this graph gets the value generated into BuildConfig, so the
        // configuration is fixed when the app is built.
        return BuildConfig.appConfig
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFeatureFlagHelper(
        clientApp: ClientApp,
        userRepository: UserRepository,
        versionProvider: VersionProvider,
        appConfig: AppConfig,
    ): FeatureFlagHelper {
        // The helper receives the same scoped AppConfig that the provider above supplies.
        return FeatureFlagHelper(
            clientApp,
            userRepository,
            versionProvider,
            appConfig,
        )
    }

    /**
     * The client lives only as long as this graph, so a new PassengerComponent calls the factory
     * again.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFeedbackControllerApi(openApiFactory: OpenApiFactory): FeedbackControllerApi = openApiFactory.feedbackApi()

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAuctionControllerApi(openApiFactory: OpenApiFactory): AuctionControllerApi = openApiFactory.auctionApi()

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideFavoriteDriverControllerApi(openApiFactory: OpenApiFactory): FavoriteDriverControllerApi = openApiFactory.favoriteDriverApi()

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideCustomLoginApi(openApiFactory: OpenApiFactory): CustomLoginApi = openApiFactory.customLoginApi()

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideAppStateNotificationController(
        context: Context,
        pasNotificator: PasNotificator,
        coroutineScope: CoroutineScope
    ): AppStateNotificationController {
        // The controller is built through its create method but exposed only under the
        // AppStateNotificationController type.
        return com.norbetra.android.core.notification.PasAppStateNotificationController
            .create(context, pasNotificator, coroutineScope)
    }

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp,
        ): PassengerComponent
    }

    companion object
}
