/*
 * Builds the named-place dependency graph for one set of input parameters. The injected Factory
 * holds the core component and config client that every holder shares. Each call to create pairs
 * those with caller-supplied NamedPlaceInputParams in a new holder. The graph itself is made from
 * all three values only when component is first read.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.di.NamedPlaceComponent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.createGraphFactory

class NamedPlaceComponentHolder private constructor(
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val inputParams: NamedPlaceInputParams,
) : ComponentHolder<NamedPlaceComponent>() {

    /**
     * Kotlin lazy builds the graph once on first access, so repeated reads of this holder's
     * component return the same graph instance.
     */
    override val component: NamedPlaceComponent by lazy {
        createGraphFactory<NamedPlaceComponent.Factory>()
            .create(coreComponent, pasConfigClient, inputParams)
    }

    @Inject
    class Factory(
        private val coreComponent: CoreComponent,
        private val pasConfigClient: PasConfigClient,
    ) {
        fun create(inputParams: NamedPlaceInputParams): NamedPlaceComponentHolder {
            return NamedPlaceComponentHolder(coreComponent, pasConfigClient, inputParams)
        }
    }
}
