/*
 * Wires the named-place feature as a Metro dependency graph, built through Factory from a
 * CoreComponent whose bindings it includes, plus a config client and input params bound directly.
 * It hands out the finish listener, the view model factories and one main-dispatcher coroutine
 * scope, which clear() cancels when the graph is torn down.
 */
package com.norbetra.android.pas.named_places.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.named_places.NamedPlaceInputParams
import com.norbetra.android.pas.named_places.NamedPlaceNavContainerViewModel
import com.norbetra.android.pas.named_places.list.NamedPlaceListViewModel
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@DependencyGraph
@SingleIn(NamedPlaceScope::class)
abstract class NamedPlaceComponent : BaseComponent {
    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides pasConfigClient: PasConfigClient,
            @Provides inputParams: NamedPlaceInputParams,
        ): NamedPlaceComponent
    }

    internal abstract val finishListener: NamedPlaceFinishedListener

    // View model factories
    internal abstract val containerViewModelFactory: ViewModelFactory<NamedPlaceNavContainerViewModel>
    internal abstract val listViewModelFactory: ViewModelFactory<NamedPlaceListViewModel>
    internal abstract val mapViewModelFactory: ViewModelFactory<NamedPlaceMapViewModel>

    /**
     * Scoped to NamedPlaceScope, so each graph instance creates one scope that the accessor below
     * and clear() share; SupervisorJob keeps one failed child from cancelling the others.
     */
    @SingleIn(NamedPlaceScope::class)
    @Provides
    private fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal abstract val coroutineScope: CoroutineScope

    override fun clear() {
        coroutineScope.cancel()
    }
}
