/*
 * The outcome of a validation: Valid carries nothing, and Invalid carries a reason of type T.
 */
package com.norbetra.android.core.utils

sealed class SealedValidationResult<T> {

    object Valid : SealedValidationResult<Unit>()

    data class Invalid<T>(val reason: T) : SealedValidationResult<T>()
}
