/*
 * Helpers that turn locales into screen text: the first entry of a possibly null LocaleListCompat,
 * a locale's name in its own language, and a StringHolder that falls back to the system-settings
 * string when no locale is given.
 */
package com.norbetra.android.pas.profile.screens.language

import androidx.core.os.LocaleListCompat
import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.asStringHolder
import java.util.Locale

val LocaleListCompat?.firstOrNull: Locale?
    get() {
        // A null list and an empty list both give null, so index 0 is read only when an entry
        // exists.
        return if (this == null || isEmpty) {
            null
        } else {
            this[0]
        }
    }

internal val Locale?.displayNameInItsLanguage: String?
    get() {
        val locale = this ?: return null
        // For example, French gives "français", which becomes "Français".
        return locale.getDisplayName(locale)
            .replaceFirstChar { it.uppercase() }
    }

internal val Locale?.displayNameInItsLanguageOrFollowSystem: StringHolder
    get() = displayNameInItsLanguage?.asStringHolder()
        ?: StringResource(R.string.same_as_system_settings)
