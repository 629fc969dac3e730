/*
 * Wraps an optional error reason of type T, built only through valid() or invalid(reason).
 */
package com.nornera.app.norbetra.passenger.util

class ValidationResult<T> private constructor(val error: T?) {

    companion object {
        fun <T> valid(): ValidationResult<T> {
            return ValidationResult<T>(null)
        }

        fun <T> invalid(reason: T): ValidationResult<T> {
            return ValidationResult<T>(reason)
        }
    }

    /**
     * With a nullable T, invalid(null) also counts as valid.
     */
    val isValid = error == null
}
