/*
 * Declares a scoped Dagger subcomponent for the rating screen: its factory binds the input params
 * and a shared output flow as instances, and it injects RatingRideFragment.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.core.event.EventBus
import com.norbetra.android.open_api.generated.models.FeedbackQuestionResponse
import com.norbetra.android.pas_ride_feedback.RatingRideFragment
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.flow.MutableSharedFlow

@RatingRideScope
@Subcomponent
abstract class RatingRideSubComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance inputParams: RatingRideFeature.InputParams,
            @BindsInstance outputFlow: MutableSharedFlow<OutputEvent>
        ): RatingRideSubComponent
    }

    internal abstract fun inject(fragment: RatingRideFragment)

    /**
     * These outputs are EventBus events; FeedbackSent carries the rating and a question response
     * that may be null.
     */
    sealed class OutputEvent : EventBus.Event {
        data class FeedbackSent(val rating: Int, val feedbackQuestionResponse: FeedbackQuestionResponse?) : OutputEvent()
    }
}
