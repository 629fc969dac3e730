package com.nornera.app.norbetra.passenger.about

/**
 * Content for the About screen: two sections of items and a version string.
 */
data class AboutState(
    val firstSectionItems: List<AboutItemData>,
    val secondSectionItems: List<AboutItemData>,
    val version: String,
)
