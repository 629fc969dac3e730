/*
 * Builds the profile feature's dependency graph from core services supplied by injection. The
 * graph is created only when component is first read, then cached for the holder's lifetime.
 */
package com.norbetra.android.pas.profile

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.profile.di.ProfileGraph

import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.createGraphFactory

class ProfileComponentHolder @AssistedInject constructor(
    private val coreComponentDependencies: CoreComponent,
    private val signOutClient: SignOutClient,
    private val dynamicShortcutsHelper: DynamicShortcutsHelper,
    private val pasConfigClient: PasConfigClient,
    private val featureFlagHelper: FeatureFlagHelper,
) : ComponentHolder<ProfileGraph>() {

    /**
     * create() takes no arguments, so every constructor value comes from the injecting graph.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(): ProfileComponentHolder
    }

    /**
     * Lazy initialization is synchronized by default, so concurrent first reads build a single
     * graph.
     */
    override val component: ProfileGraph by lazy {
        // Arguments are passed by position, so their order must match the parameters of
        // ProfileGraph.Factory.create.
        createGraphFactory<ProfileGraph.Factory>().create(
            coreComponentDependencies,
            signOutClient,
            dynamicShortcutsHelper,
            pasConfigClient,
            featureFlagHelper,
        )
    }
}
