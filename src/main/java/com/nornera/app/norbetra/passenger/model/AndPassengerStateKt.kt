@file:JvmName("AndPassengerStateKt")

package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.value.PassengerState

/**
 * The first missing required field of this [PassengerState], checked in the order phone number, e-mail, name,
 * or [Passenger.RequiredFields.NONE] if no fields are missing.
 */
val PassengerState.missingProfileField: Passenger.RequiredFields
    get() = when {
        // A null list counts as nothing missing.
        missingProfileFields == null -> Passenger.RequiredFields.NONE
        // The check order sets priority: with both phone number and e-mail missing, PHONE_NUMBER
        // wins. Names outside these three give NONE.
        missingProfileFields!!.contains("phoneNumber") -> Passenger.RequiredFields.PHONE_NUMBER
        missingProfileFields!!.contains("contactEmail") -> Passenger.RequiredFields.EMAIL
        missingProfileFields!!.contains("firstName") -> Passenger.RequiredFields.NAME
        else -> Passenger.RequiredFields.NONE
    }
