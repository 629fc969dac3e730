/*
 * Holds the preorder confirmation graph for one set of navigation params: the assisted factory
 * supplies the params per call, while the core graph and feature flag helper come from injection.
 */
package com.norbetra.android.pas.rides.confirm

import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ComponentHolder

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

class PreorderConfirmComponentHolder @AssistedInject constructor(
    @Assisted private val params: HomeNavigator.PreorderConfirmParams,
    private val coreComponent: CoreComponent,
    private val featureFlagHelper: FeatureFlagHelper,
) : ComponentHolder<PreorderConfirmComponent>() {

    @AssistedFactory
    fun interface Factory {
        fun create(params: HomeNavigator.PreorderConfirmParams): PreorderConfirmComponentHolder
    }

    // Graph is built on first access
    override val component: PreorderConfirmComponent by lazy {
        // Arguments follow the graph factory's declared order: core graph, params, then flag
        // helper.
        createGraphFactory<PreorderConfirmComponent.Factory>().create(coreComponent, params, featureFlagHelper)
    }
}
