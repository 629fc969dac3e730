package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.previewdata.PreviewData

// Preview content for a single ride item.
internal val ComposableSingletonsRidesListFragmentRideItemPreview: @Composable ColumnScope.() -> Unit = {
    RideItem(
        PreviewData.RIDE_LIST_ITEM,
        RideStateFormatter.mock(LocalContext.current),
        false,
        {}
    )
}
