/*
 * Builds the passenger dependency graph with Metro, which generates the implementation at compile
 * time. A graph instance is made through its factory from a core graph and the app object. It then
 * supplies a country info provider and five REST API clients, each scoped so one graph instance
 * shares a single object per type.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/**
 * The scope here must match the scope on every provider below, or Metro rejects the scoped
 * bindings.
 */
@SingleIn(PassengerGraphScope::class)
@DependencyGraph(bindingContainers = [PassengerBindings::class])
abstract class PassengerComponent {

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp
        ): PassengerComponent
    }

    // --- Provided objects ---
    @Provides @SingleIn(PassengerGraphScope::class)
    private fun providesCountryInfoProvider(context: Context): CountryInfoProvider {
        // Context must be bound by the core graph or the binding container, otherwise the graph
        // fails to compile.
        return CountryInfoProvider(context)
    }

    // --- REST APIs ---
    @Provides @SingleIn(PassengerGraphScope::class)
    private fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi =
        openApiFactory.create(RideControllerApi::class.java)

    /**
     * Every API client comes from the same OpenApiFactory, so all five share its setup.
     */
    @Provides @SingleIn(PassengerGraphScope::class)
    private fun provideRidesControllerApi(openApiFactory: OpenApiFactory): RidesControllerApi =
        openApiFactory.create(RidesControllerApi::class.java)

    @Provides @SingleIn(PassengerGraphScope::class)
    private fun provideRidePositionControllerApi(openApiFactory: OpenApiFactory): RidePositionControllerApi =
        openApiFactory.create(RidePositionControllerApi::class.java)

    @Provides @SingleIn(PassengerGraphScope::class)
    private fun provideSupportChatControllerApi(openApiFactory: OpenApiFactory): SupportChatControllerApi =
        openApiFactory.create(SupportChatControllerApi::class.java)

    /**
     * Created once per graph instance, so repeated injections receive the same client.
     */
    @Provides @SingleIn(PassengerGraphScope::class)
    private fun provideStateControllerApi(openApiFactory: OpenApiFactory): StateControllerApi =
        openApiFactory.create(StateControllerApi::class.java)
}
