/*
 * Picks the label for the get-offers button from a JSON feature flag. When the flag or the wanted
 * translation is missing, it falls back to a bundled string resource.
 */
package com.nornera.app.norbetra.passenger.util

import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.app.FeatureFlagHelper
import com.nornera.app.norbetra.passenger.R
import javax.inject.Inject

class BroadcastButtonTextHelper @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    private val localeProvider: LocaleProvider
) {
    fun formatGetOffersButtonText(): StringHolder {
        val broadcastingButtonText = featureFlagHelper.getJsonVariation(
            key = "broadcast-button-text",
            classOfT = BroadcastButtonText::class.java
        ) ?: return StringResource(R.string.broadcast_button_get_offers)

        // Only cs and sk have their own entries, so any other language, for example de, uses en.
        // If the chosen entry is null, such as a flag with no sk value, the resource is returned
        // and no other language is tried.
        val primaryText = when (localeProvider.language) {
            "cs" -> broadcastingButtonText.strings.cs
            "sk" -> broadcastingButtonText.strings.sk
            else -> broadcastingButtonText.strings.en
        }?.let(::SimpleString)

        return primaryText ?: StringResource(R.string.broadcast_button_get_offers)
    }

    data class BroadcastButtonText(val strings: Strings) {

        data class Strings(val cs: String?, val en: String?, val sk: String?)
    }
}
