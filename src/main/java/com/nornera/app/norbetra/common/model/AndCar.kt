package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Car

/**
 * The car of a taxi, as the older passenger screens read it (written: the tree held no class for
 * it). Its class is the [CarClass] whose ordinal the server sends; an unknown one gives null.
 */
class AndCar private constructor(val nameAndYear: String, val carClass: CarClass?) {

    companion object {
        @JvmStatic
        fun fromCar(car: Car): AndCar = AndCar(
            listOfNotNull(car.brand, car.model, car.yearOfManufacture?.toString()).joinToString(" "),
            car.carClass?.let { CarClass.entries.getOrNull(it) },
        )
    }
}
