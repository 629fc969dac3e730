/*
 * Tells whether an outage notice is active and holds its optional localized text.
 */
package com.norbetra.android.core.model

data class OutageInfo(
    val enabled: Boolean, val description: LanguageResources? = null
)
