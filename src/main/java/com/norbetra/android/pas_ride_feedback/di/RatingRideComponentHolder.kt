/*
 * Builds the rating ride dependency graph on the first read of component, from input params given
 * per feature opening plus the core component and feature flag helper injected into Factory; later
 * reads return that same graph instance.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.utils.ComponentHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.createGraphFactory

/**
 * Holds the rating ride component, created lazily for the given input params.
 */
public class RatingRideComponentHolder private constructor(
    private val inputParams: RatingRideComponent.InputParams,
    private val coreComponent: CoreComponent,
    private val featureFlagHelper: FeatureFlagHelper,
) : ComponentHolder<RatingRideComponent>() {

    /**
     * Injected with the shared dependencies, so a caller only has to supply the input params for
     * each holder.
     */
    @Inject
    public class Factory(
        private val coreComponent: CoreComponent,
        private val featureFlagHelper: FeatureFlagHelper,
    ) {

        /**
         * Each call returns a new holder, so each call leads to a separate graph.
         */
        public fun create(
            inputParams: RatingRideComponent.InputParams,
        ): RatingRideComponentHolder = RatingRideComponentHolder(
            inputParams = inputParams,
            coreComponent = coreComponent,
            featureFlagHelper = featureFlagHelper,
        )
    }

    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads still build a single
     * graph.
     */
    private val componentLazy: RatingRideComponent by lazy {
        createGraphFactory<RatingRideComponent.Factory>().create(
            coreComponent = coreComponent,
            inputParams = inputParams,
            featureFlagHelper = featureFlagHelper,
        )
    }

    override val component: RatingRideComponent
        get() = componentLazy
}
