package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.basepas.di.BasePasComponent
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.di.AbstractComponent
import com.norbetra.android.core.di.ComponentHolder
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.pas_ride_feedback.FeedbackFragment
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@FeedbackScope
@Component(
    modules = [FeedbackProvidesModule::class],
    dependencies = [BasePasComponent::class],
)
/**
 * Also listed as a dependency, so BasePasComponent bindings are supplied by the instance passed to
 * the factory.
 */
public abstract class RideFeedbackComponent : BasePasComponent, AbstractComponent {

    internal abstract fun coroutineScope(): CoroutineScope

    @Component.Factory
    public interface Factory {
        /**
         * key is bound as a bare String, so any unqualified String injected in this graph resolves
         * to it.
         */
        public fun create(
            basePasComponent: BasePasComponent,
            @BindsInstance rideRatingApi: RideRatingControllerApi,
            @BindsInstance feedbackScreenDataHelper: FeedbackScreenDataHelper,
            @BindsInstance key: String,
        ): RideFeedbackComponent
    }

    internal abstract fun inject(fragment: FeedbackFragment)

    public companion object {
        public val componentHolder: ComponentHolder = ComponentHolder()
    }

    public sealed class OutputEvent : EventBus.Event {
        /**
         * Posted on the event bus once feedback is sent, carrying the ride and its rating.
         */
        public data class FeedbackSent(val rideId: String, val rating: Int) : OutputEvent()
    }
}
