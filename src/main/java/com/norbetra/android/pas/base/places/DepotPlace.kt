package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension

/** Representing Alzabox delivery place */
data class DepotPlace(
    override val locationAndAddress: LocationAndAddress,
    val depotId: String,
    val reservationId: String,
    val boxDimensions: AlzaBoxReservableDimension,
) : Place(locationAndAddress)
