/*
 * Copies generated car info into its wrapper, including the enum color and the nullable year.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.PasRideCarInfo

fun PasRideCarInfo.toWrapper() = PasRideCarInfoWrapper(
    color,
    brand,
    licencePlate,
    model,
    yearOfManufacture
)
