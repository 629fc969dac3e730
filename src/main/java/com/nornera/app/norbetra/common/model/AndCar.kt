package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Car
import com.nornera.app.norbetra.common.enums.CarColors

/**
 * The car of a taxi, as the older passenger screens read it (written: the tree held no class for
 * it). Its class is the [CarClass] whose ordinal the server sends; an unknown one gives null; its colour
 * is the [CarColors] of the server's colour code.
 */
class AndCar private constructor(
    val nameAndYear: String,
    val carClass: CarClass?,
    val licencePlate: String?,
    val carColor: CarColors,
) {

    companion object {
        @JvmStatic
        fun fromCar(car: Car): AndCar = AndCar(
            listOfNotNull(car.brand, car.model, car.yearOfManufacture?.toString()).joinToString(" "),
            car.carClass?.let { CarClass.entries.getOrNull(it) },
            car.licencePlate,
            CarColors.getColorFromCode(car.colorId),
        )
    }
}
