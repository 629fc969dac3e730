/*
 * Supplies the empty-state card shown when the scheduled section has no rides, as a lazy-list
 * item.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nornera.app.norbetra.passenger.R

internal val ComposableSingletonsRidesListFragmentNoScheduledRides: @Composable LazyItemScope.() -> Unit = {
    EmptySectionCard(R.string.no_rides_scheduled)
}
