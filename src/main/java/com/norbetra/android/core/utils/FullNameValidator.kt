/*
 * Checks a person's full name and reports either success or a string-resource message to show.
 * validateSealed rejects an empty string first, then accepts only letters, whitespace and straight
 * or curly apostrophes.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.internal.Factory

@Inject
public class FullNameValidator {

    public fun validate(trimmedName: String): ValidationResult<StringResource> {
        return validateName(trimmedName)
    }

    public fun validateSealed(trimmedName: String): SealedValidationResult<out Any> {
        return if (trimmedName.isEmpty()) {
            SealedValidationResult.Invalid(StringResource(R.string.please_enter_your_name))
        } else if (trimmedName.all { it.isLetter() || it.isWhitespace() || it == '\'' || it == '’' }) {
            SealedValidationResult.Valid
        } else {
            SealedValidationResult.Invalid(StringResource(R.string.name_can_contains_chars))
        }
    }
}
