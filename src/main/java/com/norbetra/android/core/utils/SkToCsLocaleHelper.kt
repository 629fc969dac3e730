/*
 * Builds a context whose configuration copies the given one but swaps a Slovak default locale for
 * Czech.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object SkToCsLocaleHelper {

    fun updateLocale(context: Context): Context {
        val deviceLocale = Locale.getDefault()
        // Any Slovak variant maps to plain Czech, and its country part is dropped.
        val updatedLocale = if (deviceLocale.language == "sk") {
            Locale("cs")
        } else {
            deviceLocale
        }

        val config = Configuration(context.resources.configuration)
        config.setLocale(updatedLocale)

        return context.createConfigurationContext(config)
    }
}
