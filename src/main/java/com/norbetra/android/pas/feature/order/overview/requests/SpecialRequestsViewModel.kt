package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.OverviewServiceType

/** Example text shown in the note field for the given service type, if there is one. */
internal fun OverviewServiceType.notePlaceholderResId(): StringHolder? = when (this) {
    // Expression `when` without `else`: a new service type won't compile until mapped.
    OverviewServiceType.TAXI -> R.string.note_to_driver_example_taxi
    OverviewServiceType.ELITE -> R.string.note_to_driver_example_elite
    // Delivery has no example, so the result is null.
    OverviewServiceType.DELIVERY -> null
}?.let { StringResource(it) }
