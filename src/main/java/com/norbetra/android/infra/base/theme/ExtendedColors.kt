package com.norbetra.android.infra.base.theme

import androidx.compose.ui.graphics.Color

/**
 * Additional theme colours, each held as a Compose [Color].
 */
data class ExtendedColors(
    // Brand
    val brandBlue: Color,
    val teal: Color,

    // Orange
    val coral: Color,
    val darkOrange: Color,
    val lightOrange: Color,

    // Accents
    val lightAccent: Color,
    val blueAccent: Color,
    val invertedAccent: Color,

    // Destructive
    val destructivePrimary: Color,
    val destructiveSecondary: Color,

    val grey: Color,
    val positive: Color,
    val warningYellow: Color,
    val activeYellow: Color,
    val lightYellow: Color,

    // Text
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val quaternaryText: Color,
    val invertedText: Color,
    val brandedText: Color,
    val disabledText: Color,
    val blackPrimaryText: Color,
    val whitePrimaryText: Color,

    // Surfaces
    val surface0: Color,
    val surface1: Color,
    val surface8: Color,

    // Backdrop / shadows
    val backdropShadow: Color,
    val onBackdropShadow: Color,
    val shadow: Color,

    // Toolbar
    val toolbar: Color,

    // Map
    val mapPinScheduled: Color,
)
