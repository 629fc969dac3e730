/*
 * Declares a named scale of text styles and one implementation that builds every style from a
 * given font family. Base sizes are set with explicit numbers, while the Bolder, Underlined and
 * Compact variants are copies of a base style with one attribute changed, so editing a base size
 * carries over to its variants. The same factory feeds both the static composition local default
 * and the top-level typography value, which are two separate instances built from the same family.
 * Public extension helpers let callers derive more weight, decoration and padding variants from
 * any style.
 */
package com.norbetra.android.core.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

interface Typography {

    val defaultFontFamily: FontFamily

    val xxxxLarge: TextStyle
    val xxxxLargeBolder: TextStyle

    val xxxLarge: TextStyle
    val xxxLargeBolder: TextStyle

    val xxLarge: TextStyle
    val xxLargeBolder: TextStyle
    val xxLargeCompact: TextStyle

    val xLarge: TextStyle
    val xLargeBolder: TextStyle

    val large: TextStyle
    val largeBolder: TextStyle
    val largeUnderlined: TextStyle

    val normal: TextStyle
    val normalBolder: TextStyle
    val normalUnderlined: TextStyle

    val small: TextStyle
    val smallBolder: TextStyle
    val smallUnderlined: TextStyle

    val xSmall: TextStyle
    val xSmallBolder: TextStyle
    val xxSmall: TextStyle
    val xxSmallBolder: TextStyle

    val sizeUnspecified: TextStyle
}

/**
 * Visible only inside this file; copy keeps every other attribute of the receiver and replaces
 * just the decoration.
 */
private fun TextStyle.underline() = copy(textDecoration = TextDecoration.Underline)

/**
 * Bolder variants use this, so they are Medium weight, not Bold.
 */
fun TextStyle.medium() = copy(fontWeight = FontWeight.Medium)

fun TextStyle.lineThrough() = copy(textDecoration = TextDecoration.LineThrough)

// Drops the extra font padding so the text sits vertically centered.
@Suppress("deprecation")
fun TextStyle.centerVerticalFix() = copy(
    platformStyle = PlatformTextStyle(
        includeFontPadding = false
    )
)

val defaultFontFamily = FontFamily.Default

val LocalTypography = staticCompositionLocalOf { createTypography(defaultFontFamily) }

val typography = createTypography(defaultFontFamily)

/**
 * Properties initialize top to bottom, so each base style must come before the variant that copies
 * it; reading a later one during construction would see null.
 */
private fun createTypography(family: FontFamily): Typography = object : Typography {
    // Every base style reads this property, so it must stay first among the initializers.
    override val defaultFontFamily: FontFamily = family

    override val xxxxLarge = TextStyle(
        fontSize = 44.sp,
        lineHeight = 52.sp,
        fontFamily = defaultFontFamily
    )
    override val xxxxLargeBolder = xxxxLarge.medium()

    override val xxxLarge = TextStyle(
        fontSize = 32.sp,
        lineHeight = 36.sp,
        fontFamily = defaultFontFamily
    )
    override val xxxLargeBolder = xxxLarge.medium()

    override val xxLarge = TextStyle(
        fontSize = 26.sp,
        lineHeight = 32.sp,
        fontFamily = defaultFontFamily
    )
    override val xxLargeBolder = xxLarge.medium()

    // Same size and line height as xxLarge, with letters pulled 0.3 sp closer together.
    override val xxLargeCompact = xxLarge.copy(letterSpacing = (-0.3).sp)

    override val xLarge = TextStyle(
        fontSize = 22.sp,
        lineHeight = 28.sp,
        fontFamily = defaultFontFamily
    )
    override val xLargeBolder = xLarge.medium()

    override val large = TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = defaultFontFamily
    )
    override val largeBolder = large.medium()
    override val largeUnderlined = large.underline()

    override val normal = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = defaultFontFamily
    )
    override val normalBolder = normal.medium()
    override val normalUnderlined = normal.underline()

    override val small = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontFamily = defaultFontFamily
    )
    override val smallBolder = small.medium()
    override val smallUnderlined = small.underline()

    override val xSmall = TextStyle(
        fontSize = 12.sp,
        lineHeight = 14.sp,
        fontFamily = defaultFontFamily
    )
    override val xSmallBolder = xSmall.medium()

    override val xxSmall = TextStyle(
        fontSize = 11.sp,
        lineHeight = 10.sp,
        fontFamily = defaultFontFamily
    )
    override val xxSmallBolder = xxSmall.medium()

    // Only the family is set, so size and line height stay unspecified and come from whatever
    // style this is merged with.
    override val sizeUnspecified = TextStyle(
        fontFamily = defaultFontFamily
    )
}
