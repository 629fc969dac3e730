/*
 * MVI state for the language screen: an immutable list of offered locales and a nullable selected
 * language key.
 */
package com.nornera.app.norbetra.passenger.language

import com.norbetra.android.core.mvi.MVIContent

import java.util.Locale

import kotlinx.collections.immutable.ImmutableList

data class AppLanguageContent(
    val localeList: ImmutableList<Locale>,
    val selectedLanguageKey: String?
) : MVIContent
