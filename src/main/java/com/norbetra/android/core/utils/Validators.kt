/*
 * Checks a name and returns the error message to show, or a valid result.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource

fun validateName(trimmedName: String): ValidationResult<StringResource> {
    // The caller must trim, since only an empty string is rejected here.
    if (trimmedName.isEmpty()) {
        return ValidationResult.invalid(StringResource(R.string.please_enter_your_name))
    }
    for (char in trimmedName) {
        // Letters, whitespace, the straight apostrophe and the right single quote pass; digits,
        // hyphens or any other character fail.
        if (!char.isLetter() && !char.isWhitespace() &&
            char != '\'' && char != '\u2019'
        ) {
            return ValidationResult.invalid(StringResource(R.string.name_can_contains_chars))
        }
    }
    return ValidationResult.valid()
}
