/*
 * Immutable screen state holding two lists of about items and a version string.
 */
package com.nornera.app.norbetra.passenger.about

import com.norbetra.android.core.mvi.MVIContent

data class AboutContent(
    val firstSectionItems: List<AboutItemData>,
    val secondSectionItems: List<AboutItemData>,
    val version: String
) : MVIContent
