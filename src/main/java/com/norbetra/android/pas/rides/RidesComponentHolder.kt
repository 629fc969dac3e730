/*
 * Builds and keeps the rides dependency graph for one RidesMode, exposing it through the
 * ComponentHolder base. The mode is passed through the assisted factory, the other dependencies
 * are injected, and all of them go to the generated RidesComponent factory.
 */
package com.norbetra.android.pas.rides

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.rides.di.RidesComponent
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

class RidesComponentHolder @AssistedInject constructor(
    @Assisted private val mode: RidesMode,
    private val prefillOrderUseCase: PrefillOrderUseCase,
    private val coreComponent: CoreComponent,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val featureFlagHelper: FeatureFlagHelper,
) : ComponentHolder<RidesComponent>() {
    /**
     * Holders are created through this factory because the mode is supplied by the caller rather
     * than injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(mode: RidesMode): RidesComponentHolder
    }

    /**
     * The graph is built on first access and then reused, so each holder creates it at most once.
     */
    override val component: RidesComponent by lazy {
        createGraphFactory<RidesComponent.Factory>()
            .create(coreComponent, prefillOrderUseCase, mode, upcomingRidesRepository, featureFlagHelper)
    }
}
