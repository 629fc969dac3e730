/*
 * Holds one composable lambda that stacks four MessagesInfoStripe rows in a ColumnScope, using the
 * GREEN indicator twice and then DELAYED and WAITING, so the stripe's looks can be compared in one
 * place.
 */
package com.norbetra.android.pas.ride.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * UNCHECKED_CAST is suppressed because the value from composableLambdaInstance is cast to a
 * generic Function3, which cannot be checked at runtime.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
internal object `ComposableSingletons$MessagesInfoStripeKt` {
    // Preview of the info stripe in each ride state
    internal val rideStateStripesPreview: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        510281536,
        false,
        @Composable { scope: ColumnScope ->
            scope.MessagesInfoStripe(text = "Driver arriving in 1 minute", indicator = RideStateIndicator.GREEN)
            // This second GREEN row shows a fixed arrival time instead of a countdown, so both
            // text forms appear with the same indicator.
            scope.MessagesInfoStripe(text = "Arrival at 12:21", indicator = RideStateIndicator.GREEN)
            scope.MessagesInfoStripe(text = "Driver delayed", indicator = RideStateIndicator.DELAYED)
            scope.MessagesInfoStripe(text = "Driver is waiting", indicator = RideStateIndicator.WAITING)
        },
    ) as Function3<ColumnScope, Composer, Int, Unit>
}
