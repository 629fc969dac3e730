/*
 * Defines a Metro dependency graph for the passenger side of the app. Its factory takes a
 * CoreComponent, whose bindings are folded in, plus the ClientApp instance. The graph merges these
 * with PassengerBindings and its own provider methods. Those providers draw on SharedPreferences,
 * NorbetraClient and OpenApiFactory from these sources and turn them into the passenger-facing API
 * clients and preference store that the graph hands out.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.SharedPreferences
import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.server.client.NorbetraClient
import com.norbetra.android.open_api.generated.apis.PassengerRegistrationControllerApi
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi
import com.norbetra.api.client.PasNotificationApi
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

// Passenger dependency graph: provides the passenger's API clients and preferences,
// each scoped as a single instance within the passenger graph.
@SingleIn(PassengerGraphScope::class)
@DependencyGraph(bindingContainers = [PassengerBindings::class])
abstract class PassengerComponent {

    @DependencyGraph.Factory
    interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides app: ClientApp,
        ): PassengerComponent
    }

    /**
     * Exposes only the PassengerPreferencer interface over the SharedPreferences binding, and
     * scoping gives every injection site one shared wrapper over the same preferences.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePassengerPreferencer(preferences: SharedPreferences): PassengerPreferencer {
        return PassengerPreferencerImpl(preferences)
    }

    /**
     * Unlike the others, this API is taken from NorbetraClient rather than built by OpenApiFactory.
     * The scope keeps that one instance for the graph's lifetime.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePasNotificationApi(
        client: NorbetraClient,
    ): com.norbetra.api.client.PasNotificationApi = client.pasNotificationController

    /**
     * This and the providers below share one pattern: OpenApiFactory builds a client for the given
     * generated API class, and the scope caches the result so later injections reuse it instead of
     * calling createApi again.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePhoneVerificationApi(
        openApiFactory: OpenApiFactory,
    ): PhoneVerificationControllerApi {
        return openApiFactory.createApi(PhoneVerificationControllerApi::class)
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePromoCodeControllerApi(
        openApiFactory: OpenApiFactory,
    ): PromoCodeControllerApi {
        return openApiFactory.createApi(PromoCodeControllerApi::class)
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePushRegistrationControllerApi(
        openApiFactory: OpenApiFactory,
    ): PushRegistrationControllerApi {
        return openApiFactory.createApi(PushRegistrationControllerApi::class)
    }

    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePromoCodeClaimControllerApi(
        openApiFactory: OpenApiFactory,
    ): PromoCodeClaimControllerApi {
        return openApiFactory.createApi(PromoCodeClaimControllerApi::class)
    }

    /**
     * A new generated API needs its own provider like this one with its own class reference, or
     * Metro reports the missing binding at compile time wherever it is injected.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    private fun providePassengerRegistrationControllerApi(
        openApiFactory: OpenApiFactory,
    ): PassengerRegistrationControllerApi {
        return openApiFactory.createApi(PassengerRegistrationControllerApi::class)
    }
}
