/*
 * Extensions that turn special requests into icon-and-text row data and join a ride position's
 * title and address into one string.
 */
package com.nornera.app.norbetra.passenger.rides

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.open_api.generated.models.RidePosition
import com.norbetra.android.open_api.generated.models.SpecialRequest

/**
 * A null list yields an empty list rather than null.
 */
internal fun List<SpecialRequest>?.toUiModel() = this?.map {
    IconTextRowWidgetData(
        icon = IconSource.Url(it.iconUrl), text = it.name
    )
} ?: emptyList()

internal val RidePosition.fullAddress: String
    get() = "$title, $address"
