/*
 * Describes a place at a depot, holding its location, depot and reservation ids and the reservable
 * box size; it never reports a creating service type.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.OverviewServiceType

data class DepotPlace(
    override val locationAndAddress: LocationAndAddress,
    val depotId: String,
    val reservationId: String,
    val boxDimensions: AlzaBoxReservableDimension
) : Place() {
    override val createdForServiceType: OverviewServiceType? get() = null
}
