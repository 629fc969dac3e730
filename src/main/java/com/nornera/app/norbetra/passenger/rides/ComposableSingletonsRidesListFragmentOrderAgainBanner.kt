package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content for the order-again banner.
internal val ComposableSingletonsRidesListFragmentOrderAgainBanner: @Composable ColumnScope.() -> Unit = {
    OrderAgainBanner({})
}
