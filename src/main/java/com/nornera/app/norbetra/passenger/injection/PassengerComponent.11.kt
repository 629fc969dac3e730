/*
 * Builds the passenger-scoped dependency graph with Metro on top of CoreComponent, adding the
 * bindings from PassengerBindings and the providers below. A caller builds it through
 * Factory.create with a core graph and the ClientApp, then calls an inject method for the app or
 * an activity before using its injected members. Two handlers are exposed directly. Every provider
 * here is scoped with @SingleIn, so each API or helper is built once per graph instance and shared
 * by all consumers.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.di.ComponentInstance
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/**
 * Scoped bindings live as long as this graph instance, so building a second graph gives new
 * singletons.
 */
@DependencyGraph(bindingContainers = [PassengerBindings::class])
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {

    abstract val backHandler: PassengerBackHandler
    abstract val appLifecycleHandler: PassengerAppLifecycleHandler

    /**
     * Member injection fills the target's injectable members from this graph, so the target must
     * already exist.
     */
    abstract fun inject(app: ClientApp)
    abstract fun inject(activity: MainActivity)
    abstract fun inject(activity: PickupAddressMapActivity)

    @DependencyGraph.Factory
    interface Factory {
        // @Includes turns the core graph's accessors into bindings, and @Provides binds the given
        // ClientApp instance itself.
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp,
        ): PassengerComponent
    }

    /**
     * The Context must come from another binding, because nothing here provides one.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideMqttApi(context: Context): MqttApi {
        return MqttApi.Builder(context).build()
    }

    @ComponentInstance
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideMovingObjectResolver(
        @ComponentInstance basicMapController: BasicMapController,
    ): MovingObjectResolver {
        return BasicMovingObjectResolver(basicMapController)
    }

    /**
     * Each controller API is created once through the shared OpenApiFactory and then reused.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOverviewControllerApi(openApiFactory: OpenApiFactory): OverviewControllerApi {
        return openApiFactory.createOverviewControllerApi()
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideInboxApi(openApiFactory: OpenApiFactory): InboxControllerApi {
        return openApiFactory.createInboxControllerApi()
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOrderControllerApi(openApiFactory: OpenApiFactory): OrderControllerApi {
        return openApiFactory.createOrderControllerApi()
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOngoingTaxiRideControllerApi(openApiFactory: OpenApiFactory): OngoingTaxiRideControllerApi {
        return openApiFactory.createOngoingTaxiRideControllerApi()
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideNotificationControllerApi(openApiFactory: OpenApiFactory): NotificationControllerApi {
        return openApiFactory.createNotificationControllerApi()
    }

    /**
     * The value is read from the client's taxi.ordering, and scoping keeps that first value.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun provideOrderingApi(client: NorbetraClient): OrderingApi {
        return client.taxi.ordering
    }
}
