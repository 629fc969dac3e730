/*
 * Builds a Metro dependency graph for the ride rating screen, scoped to RatingRideScope so each
 * @SingleIn binding is created once per graph instance. The Factory takes a CoreComponent whose
 * bindings are included, and binds the ride's InputParams and a FeatureFlagHelper directly. API
 * clients come from the core OpenApiFactory's Retrofit instance, and a coroutine scope on the main
 * dispatcher is shared until clear() cancels it.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.pas_ride_feedback.RatingRideFragment
import com.norbetra.android.pas_ride_feedback.RatingRideViewModel

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(RatingRideScope::class)
abstract class RatingRideComponent :

    BaseComponent {

    // <editor-fold defaultstate="collapsed" desc="Parameter properties">
    abstract val finishListener: RatingRideFinishedListener
    internal abstract val ratingRideViewmodelFactory: ViewModelFactory<RatingRideViewModel>

    internal abstract fun inject(fragment: RatingRideFragment)
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public functions">
    override fun clear() {
        // Cancelling ends all coroutines launched in this scope, and a cancelled scope cannot
        // start new ones, so the graph should not be used after clear().
        coroutineScope.cancel()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Private methods">
    @Provides
    @SingleIn(RatingRideScope::class)
    private fun provideCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
        // itself.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @Provides
    @SingleIn(RatingRideScope::class)
    private fun provideRideRatingControllerApi(factory: OpenApiFactory): RideRatingControllerApi =
        factory.retrofit.create(RideRatingControllerApi::class.java)

    @Provides
    @SingleIn(RatingRideScope::class)
    private fun provideFeedbackControllerApi(factory: OpenApiFactory): FeedbackControllerApi =
        factory.retrofit.create(FeedbackControllerApi::class.java)
    // </editor-fold>

    data class InputParams(
        val rideId: String,
    )

    @DependencyGraph.Factory
    interface Factory {

        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides inputParams: InputParams,
            @Provides featureFlagHelper: FeatureFlagHelper,
        ): RatingRideComponent
    }

    /**
     * Returns the same scoped instance that provideCoroutineScope creates, which is the one
     * clear() cancels.
     */
    internal abstract val coroutineScope: CoroutineScope
}
