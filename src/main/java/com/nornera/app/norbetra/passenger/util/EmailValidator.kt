/*
 * Passenger-scoped injectable wrapper that hands email validation to the shared core isValidEmail
 * check.
 */
package com.nornera.app.norbetra.passenger.util

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.utils.isValidEmail

import javax.inject.Inject

@PassengerScope
class EmailValidator @Inject constructor() {

    fun isValid(email: String) = isValidEmail(email)
}
