/*
 * Holds an optional error; a result is valid exactly when that error is null.
 */
package com.norbetra.android.core.utils

class ValidationResult<T> private constructor(val error: T?) {
    val isValid = error == null

    companion object {
        fun <T> valid() = ValidationResult<T>(error = null)
        fun <T> invalid(reason: T) = ValidationResult(reason)
    }
}
