/*
 * One Dagger subcomponent per ride. Its factory binds the input params and the output event flow,
 * which the scoped OngoingRideRepository receives in its constructor. The subcomponent exposes
 * that repository and injects OngoingRideFragment.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.pas.ride.OngoingRideFragment
import com.norbetra.android.pas.ride.OngoingRideRepository
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.flow.MutableSharedFlow

@Subcomponent(modules = [OngoingRideProvidesModule::class]) @RideScope
abstract class OngoingRideSubComponent {
    internal abstract val ongoingRideRepository: OngoingRideRepository

    internal abstract fun inject(fragment: OngoingRideFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
                @BindsInstance inputParams: OngoingRideFeature.InputParams,
                @BindsInstance outputFlow: MutableSharedFlow<OutputEvent>,
        ): OngoingRideSubComponent
    }

    /**
     * Events that the repository emits on the bound outputFlow when a ride stops being ongoing.
     */
    sealed interface OutputEvent {
        object RideFinished : OutputEvent
        data object RideCancelled : OutputEvent
    }
}
