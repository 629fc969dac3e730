/*
 * Builds the change-route dependency graph on first access and keeps it for the holder's lifetime.
 * The assisted Factory supplies the caller-given inputParams, while the core component, config
 * client and shortcuts helper are injected. All four are passed to the graph factory, and the lazy
 * block captures inputParams from the constructor.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

@AssistedInject
internal class ChangeRouteComponentHolder(
    @Assisted inputParams: ChangeRouteComponent.InputParams,
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val shortcutsHelper: DynamicShortcutsHelper,
) : ComponentHolder<ChangeRouteComponent>() {

    @AssistedFactory
    fun interface Factory {
        fun create(inputParams: ChangeRouteComponent.InputParams): ChangeRouteComponentHolder
    }

    override val component: ChangeRouteComponent by lazy {
        createGraphFactory<ChangeRouteComponent.Factory>().create(
            coreComponent,
            inputParams,
            pasConfigClient,
            shortcutsHelper,
        )
    }
}
