package com.norbetra.android.pas.feature.order.overview.tiers

/** Tells availability state of the service. */
sealed interface AvailabilityState {

    /**
     * States in which the service cannot be ordered.
     */
    sealed interface Unavailable : AvailabilityState {
        data object Busy : Unavailable
        /**
         * minKm may be null when no minimum distance is given.
         */
        data class RideTooShort(val minKm: Int?) : Unavailable
        data object CannotPreorder : Unavailable
    }

    /** States in which the service can be ordered. */
    sealed interface Available : AvailabilityState {
        data object OnlyPreorder : Available
        data object Anytime : Available
    }
}
