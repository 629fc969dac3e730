/*
 * Declares the Metro dependency graph for the ride feedback screen. Its feedback-scoped coroutine
 * scope comes from FeedbackProvidesModule. A caller builds it through the factory from the core
 * graph, the ride rating API, the screen data helper and a string key. The fragment then gets its
 * members through inject. The companion holder is the one getComponent reads from by key, and
 * OutputEvent holds the event types this feature defines for the event bus.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.di.AbstractComponent
import com.norbetra.android.core.di.ComponentHolder
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.pas_ride_feedback.FeedbackFragment
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import kotlinx.coroutines.CoroutineScope

@FeedbackScope
@DependencyGraph(bindingContainers = [FeedbackProvidesModule::class])
/**
 * The core graph passed to the factory supplies the bindings it exposes.
 */
public abstract class RideFeedbackComponent : AbstractComponent {

    /**
     * Returns the same scope instance for the whole life of the graph, since its provider is
     * feedback-scoped.
     */
    internal abstract fun coroutineScope(): CoroutineScope

    @DependencyGraph.Factory
    public abstract class Factory {
        public abstract fun create(
            @Includes coreComponent: CoreComponent,
            @Provides rideRatingApi: RideRatingControllerApi,
            @Provides feedbackScreenDataHelper: FeedbackScreenDataHelper,
            @Provides key: String,
        ): RideFeedbackComponent
    }

    /**
     * Fills the fragment's injected members from this graph.
     */
    internal abstract fun inject(fragment: FeedbackFragment)

    public companion object {
        // One holder is shared by all callers, and getComponent looks up graphs in it by key.
        public val componentHolder: ComponentHolder = ComponentHolder()
    }

    public sealed class OutputEvent : EventBus.Event {
        /**
         * Carries the rated ride's id and the rating value that was given.
         */
        public data class FeedbackSent(val rideId: String, val rating: Int) : OutputEvent()
    }
}
