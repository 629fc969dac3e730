package com.norbetra.android.core.utils

import dev.zacsweers.metro.Inject

/**
 * The Metro form of the passenger module's EmailValidator: delegates to the shared isValidEmail
 * check and holds no state.
 */
@Inject
class EmailValidator {

    fun isValid(email: String): Boolean = email.isValidEmail()
}
