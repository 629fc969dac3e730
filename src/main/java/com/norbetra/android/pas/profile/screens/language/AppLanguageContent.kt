/*
 * Immutable UI state for the language screen: the selectable locales, null entries allowed, and
 * the selected language key, which may be null.
 */
package com.norbetra.android.pas.profile.screens.language

import androidx.compose.runtime.Stable
import com.norbetra.android.core.mvi.MVIContent
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

@Stable
data class AppLanguageContent(
    val localeList: ImmutableList<Locale?>,
    val selectedLanguageKey: String?,
) : MVIContent
