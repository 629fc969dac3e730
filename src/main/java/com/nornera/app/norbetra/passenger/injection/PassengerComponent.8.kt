/*
 * Declares the passenger dependency graph with Metro. Its Factory builds it from a core graph and
 * the app instance. It exposes factories for view models and component holders. It also provides
 * graph-scoped instances of country info, passenger preferences and three OpenAPI controller
 * clients. Callers obtain it through Factory before reading any accessor.
 */
package com.nornera.app.norbetra.passenger.injection

import android.content.Context
import android.content.SharedPreferences

import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl
import com.nornera.app.norbetra.passenger.splash.SplashViewModel
import com.norbetra.android.core.chat.ChatRideStateResolver
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/**
 * Bindings from PassengerBindings join this graph, and SingleIn ties each scoped provider to this
 * graph's lifetime, so a new graph instance gets new instances.
 */
@DependencyGraph(bindingContainers = [PassengerBindings::class])
@SingleIn(PassengerGraphScope::class)
abstract class PassengerComponent {

    @DependencyGraph.Factory
    fun interface Factory {

        fun create(@Includes coreComponent: CoreComponent, @Provides app: ClientApp): PassengerComponent
    }

    abstract val signInViewModelFactory: LoginComponentHolder.Factory

    /**
     * Returns the factory of the ongoing ride component holder.
     */
    abstract val ongoingRideComponentHolder: OngoingRideComponentHolder.Factory

    abstract val splashViewModelFactory: SplashViewModel.Factory

    abstract val htmlInboxViewModelFactory: HtmlInboxViewModel.Factory

    abstract val rideAlertDialogContractFactory: RideAlertDialogContractImpl.Factory

    abstract val chatRideStateResolverFactory: ChatRideStateResolver.Factory

    /**
     * Context and SharedPreferences are resolved from the graph, so a binding for each must be
     * present for the graph to build.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    fun providesCountryInfoProvider(context: Context): CountryInfoProvider =
        CountryInfoProvider(context)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    fun providePassengerPreferencer(sharedPreferences: SharedPreferences): PassengerPreferencer =
        PassengerPreferencer(sharedPreferences)

    /**
     * The three API providers follow one pattern: the factory creates a client for the given
     * interface class, and scoping creates each client once per graph.
     */
    @Provides
    @SingleIn(PassengerGraphScope::class)
    fun providePushRegistrationControllerApi(apiFactory: OpenApiFactory): PushRegistrationControllerApi =
        apiFactory.createOpenApi(PushRegistrationControllerApi::class)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    fun provideInboxApi(apiFactory: OpenApiFactory): InboxControllerApi =
        apiFactory.createOpenApi(InboxControllerApi::class)

    @Provides
    @SingleIn(PassengerGraphScope::class)
    fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi =
        openApiFactory.createOpenApi(RideControllerApi::class)
}
