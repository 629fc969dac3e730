/*
 * Builds a size scale of Compose text styles that all share one font family, from xxxxLarge down
 * to xxSmall. Each step sets a font size and a line height. Bolder variants copy a step with
 * medium weight, Underlined variants add an underline, and xxLargeCompact tightens the letter
 * spacing. Two top-level values build a scale with the default family: a static composition local
 * default and a plain value.
 */
@file:JvmName("TypographyKt")

package com.norbetra.android.base.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

val defaultFontFamily: SystemFontFamily = FontFamily.Default

/**
 * Each call returns a new object whose properties are initialized top to bottom, so a variant must
 * stay below the base style it copies or it would read a value that is not yet set.
 */
internal fun createTypography(fontFamily: FontFamily): Typography = object : Typography {

    override val xxxxLarge = TextStyle(
        fontSize = 44.sp,
        fontFamily = fontFamily,
        lineHeight = 52.sp,
    )

    override val xxxxLargeBolder = xxxxLarge.medium()

    override val xxxLarge = TextStyle(
        fontSize = 32.sp,
        fontFamily = fontFamily,
        lineHeight = 36.sp,
    )

    override val xxxLargeBolder = xxxLarge.medium()

    override val xxLarge = TextStyle(
        fontSize = 26.sp,
        fontFamily = fontFamily,
        lineHeight = 32.sp,
    )

    override val xxLargeBolder = xxLarge.medium()

    override val xxLargeCompact = xxLarge.copy(
        letterSpacing = (-0.3).sp,
    )

    override val xLarge = TextStyle(
        fontSize = 22.sp,
        fontFamily = fontFamily,
        lineHeight = 28.sp,
    )

    override val xLargeBolder = xLarge.medium()

    override val large = TextStyle(
        fontSize = 18.sp,
        fontFamily = fontFamily,
        lineHeight = 24.sp,
    )

    override val largeBolder = large.medium()

    override val largeUnderlined = large.underline()

    override val normal = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamily,
        lineHeight = 20.sp,
    )

    override val normalBolder = normal.medium()

    override val normalUnderlined = normal.underline()

    override val small = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamily,
        lineHeight = 18.sp,
    )

    override val smallBolder = small.medium()

    override val smallUnderlined = small.underline()

    override val xSmall = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamily,
        lineHeight = 14.sp,
    )

    override val xSmallBolder = xSmall.medium()

    override val xxSmall = TextStyle(
        fontSize = 10.sp,
        fontFamily = fontFamily,
        lineHeight = 10.sp,
    )

    override val xxSmallBolder = xxSmall.medium()

    override val defaultFontFamily = fontFamily

    // Only the font family is set, so size and line height stay unspecified and come from whatever
    // style this is merged with.
    override val sizeUnspecified = TextStyle(
        fontFamily = fontFamily,
    )
}

/**
 * Keeps every other attribute and only switches the weight to Medium (W500).
 */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)

fun TextStyle.lineThrough(): TextStyle = copy(textDecoration = TextDecoration.LineThrough)

// Drops the extra font padding so the text sits vertically centered
fun TextStyle.centerVerticalFix(): TextStyle = copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
)

private fun TextStyle.underline(): TextStyle = copy(textDecoration = TextDecoration.Underline)

/**
 * Read when no provider supplies a Typography; static locals are not read-tracked, so providing a
 * different value recomposes the whole subtree.
 */
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { createTypography(defaultFontFamily) }
val typography = createTypography(defaultFontFamily)
