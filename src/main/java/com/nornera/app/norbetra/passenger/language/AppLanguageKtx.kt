/*
 * Turns locales into labels: the first entry of a possibly null list, a locale's name in its own
 * language, or a same-as-system fallback for null.
 */
package com.nornera.app.norbetra.passenger.language

import android.content.Context

import androidx.core.os.LocaleListCompat

import com.nornera.app.norbetra.passenger.R

import java.util.Locale

fun LocaleListCompat?.getFirstOrNull(): Locale? = this?.takeIf {
    !isEmpty
}?.get(0)

fun Locale?.getDisplayNameInItsLanguage(): String? {
    return this?.let { locale ->
        val displayName = locale.getDisplayName(locale)
        if (displayName.isNotEmpty()) {
            // Only the first character is uppercased, with root-locale rules: "español (España)"
            // becomes "Español (España)".
            displayName[0].toString().uppercase() + displayName.substring(1)
        } else {
            displayName
        }
    }
}

fun Locale?.getDisplayNameInItsLanguageOrFollowSystem(context: Context): String {
    return this?.getDisplayNameInItsLanguage() ?: context.getString(R.string.same_as_system_settings)
}
