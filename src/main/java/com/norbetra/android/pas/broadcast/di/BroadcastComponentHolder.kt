/*
 * Holds a lazily built dependency graph for the broadcast feature. The injected Factory captures
 * the shared core dependencies, create adds the per-screen input params, and the graph itself is
 * only built the first time component is read.
 */
package com.norbetra.android.pas.broadcast.di

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.utils.ComponentHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.createGraphFactory

class BroadcastComponentHolder private constructor(
    private val params: BroadcastComponent.InputParams,
    private val pasNotificator: PasNotificator,
    private val coreComponent: CoreComponent,
    private val appStateNotificationController: AppStateNotificationController,
    private val broadcastServiceProvider: BroadcastServiceProvider,
) : ComponentHolder<BroadcastComponent>() {

    /**
     * Built at most once per holder, on first access. The arguments are positional, so their order
     * must match BroadcastComponent.Factory.create, not the constructor.
     */
    override val component: BroadcastComponent by lazy {
        createGraphFactory<BroadcastComponent.Factory>().create(
            coreComponent,
            params,
            pasNotificator,
            appStateNotificationController,
            broadcastServiceProvider,
        )
    }

    @Inject
    class Factory(
        private val pasNotificator: PasNotificator,
        private val coreComponent: CoreComponent,
        private val appStateNotificationController: AppStateNotificationController,
        private val broadcastServiceProvider: BroadcastServiceProvider,
    ) {
        /**
         * Each call returns a new holder, so each holder gets its own graph instance.
         */
        fun create(params: BroadcastComponent.InputParams) = BroadcastComponentHolder(
            params,
            pasNotificator,
            coreComponent,
            appStateNotificationController,
            broadcastServiceProvider,
        )
    }
}
