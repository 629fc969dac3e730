/*
 * Immutable car record; brand, model and plate are required, while color, year and class may be
 * null.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.CarClass
import com.norbetra.api.model.value.CarColor

data class PasCar(
    val brand: String,
    val model: String,
    val color: CarColor?,
    val licencePlate: String,
    // Optional
    val yearOfManufacture: Int? = null,
    val carClass: CarClass? = null,
)
