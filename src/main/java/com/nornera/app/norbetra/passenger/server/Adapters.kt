/*
 * Maps app-side car classes and numeric color ids to the model types.
 */
package com.nornera.app.norbetra.passenger.server

import com.nornera.app.norbetra.common.model.CarClass as AndCarClass
import com.norbetra.android.open_api.generated.models.CarClass
import com.norbetra.api.model.value.CarColor

/**
 * A null class maps to STANDARD, the same as STANDART.
 */
fun AndCarClass?.toCarClass(): CarClass {
    return when (this) {
        AndCarClass.ECONOMY -> CarClass.ECONOMY
        AndCarClass.STANDART -> CarClass.STANDARD
        AndCarClass.PREMIUM -> CarClass.PREMIUM
        null -> CarClass.STANDARD
    }
}

/**
 * Ids index CarColor in declaration order; ids at or past the count give BLACK, and null gives
 * null.
 */
fun getColor(colorId: Int?): CarColor? {
    return colorId?.let {
        if (it >= CarColor.values().size) {
            CarColor.BLACK
        } else CarColor.values()[it]
    }
}
