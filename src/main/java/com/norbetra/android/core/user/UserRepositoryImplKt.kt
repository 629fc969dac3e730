/*
 * Builds a passenger's display name by joining whichever of the first and last names are present
 * with a space; the result is null when both are absent or the joined text is blank.
 */
package com.norbetra.android.core.user

import com.norbetra.android.open_api.generated.models.PassengerProfile

val PassengerProfile.fullName: String?
    get() = formatFullName(firstName, lastName)

private fun formatFullName(firstName: String?, lastName: String?): String? {
    if (firstName == null && lastName == null) return null
    return listOfNotNull(firstName, lastName)
        .joinToString(" ")
        .takeIf(CharSequence::isNotBlank)
}
