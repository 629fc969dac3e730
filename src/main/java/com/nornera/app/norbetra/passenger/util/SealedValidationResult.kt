package com.nornera.app.norbetra.passenger.util

/**
 * T is the failure reason type. Valid is fixed to Unit, so mixing both cases needs a common
 * supertype.
 */
sealed class SealedValidationResult<out T> {
    /**
     * Takes reason to indicate why validation failed
     */
    data class Invalid<out T>(val reason: T) : SealedValidationResult<T>()

    /**
     * Validation has passed
     */
    object Valid : SealedValidationResult<Unit>()
}
