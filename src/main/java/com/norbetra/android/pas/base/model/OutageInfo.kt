/*
 * Carries an enabled flag with an optional per-language description, null by default.
 */
package com.norbetra.android.pas.base.model

data class OutageInfo(
    val enabled: Boolean,
    val description: LanguageResources? = null,
)
