/*
 * Builds a per-screen dependency graph for preorder confirmation on top of the app-wide core
 * graph, whose bindings become visible here, and binds the navigation params and feature flag
 * helper passed to the factory. Within the graph's scope it keeps one coroutine scope and one ride
 * API client for the two exposed view model factories to draw on. Calling clear cancels that
 * shared scope.
 */
package com.norbetra.android.pas.rides.confirm

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.pas.rides.confirm.elite.PreorderEliteConfirmViewModel
import com.norbetra.android.pas.rides.confirm.taxidelivery.PreorderConfirmViewModel

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(PreorderConfirmScope::class)
abstract class PreorderConfirmComponent : BaseComponent {

    @DependencyGraph.Factory
    fun interface Factory {

        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides params: HomeNavigator.PreorderConfirmParams,
            @Provides featureFlagHelper: FeatureFlagHelper,
        ): PreorderConfirmComponent
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope,
     * and Dispatchers.Main runs launched work on the main thread unless a child switches context.
     */
    @Provides
    @SingleIn(PreorderConfirmScope::class)
    private fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Being graph-scoped, the Retrofit proxy is created once per graph, not once per injection.
     */
    @Provides
    @SingleIn(PreorderConfirmScope::class)
    private fun provideRideControllerApi(factory: OpenApiFactory): RideControllerApi =
        factory.retrofit.create(RideControllerApi::class.java)

    internal abstract val coroutineScope: CoroutineScope

    internal abstract val preorderConfirmViewModelFactory: PreorderConfirmViewModel.Factory

    internal abstract val preorderEliteConfirmViewModelFactory: PreorderEliteConfirmViewModel.Factory

    override fun clear() {
        // A cancelled scope stays cancelled, so anything launched into it afterwards is cancelled
        // at once.
        coroutineScope.cancel()
    }
}
