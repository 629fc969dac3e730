/*
 * Checks an already trimmed full name against two rules, returning either a ValidationResult or a
 * sealed result.
 */
package com.nornera.app.norbetra.passenger.util

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.StringResource

import javax.inject.Inject

@PassengerScope
class FullNameValidator @Inject constructor() {
    /**
     * The empty check comes first; otherwise any character that is not a letter, whitespace,
     * straight apostrophe or ’ fails. For example, "O’Brien" passes and "Anna-Maria" fails on the
     * hyphen.
     */
    fun validate(trimmedName: String): ValidationResult<StringResource> {
        when {
            trimmedName.isEmpty() -> return ValidationResult.invalid(StringResource(R.string.please_enter_your_name))

            trimmedName.any { !it.isLetter() && !it.isWhitespace() && it != '\'' && it != '’' } ->
                return ValidationResult.invalid(StringResource(R.string.name_can_contains_chars))
        }

        return ValidationResult.valid()
    }

    /**
     * Same rules, order and messages as validate, returned as the sealed result type.
     */
    fun validateSealed(trimmedName: String): SealedValidationResult<out Any> {
        return when {
            trimmedName.isEmpty() -> SealedValidationResult.Invalid(StringResource(R.string.please_enter_your_name))
            trimmedName.any { !it.isLetter() && !it.isWhitespace() && it != '\'' && it != '’' } -> SealedValidationResult.Invalid(StringResource(R.string.name_can_contains_chars))
            else -> SealedValidationResult.Valid
        }
    }
}
