/*
 * Injectable class that checks an address with isValidEmail.
 */
package com.norbetra.android.core.utils

import dev.zacsweers.metro.Inject

@Inject
class EmailValidator {

    fun isValid(email: String): Boolean = email.isValidEmail()
}
