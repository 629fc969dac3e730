/*
 * Holds one set of Compose text styles, ranging from 10 to 36 sp plus one style with no size, that
 * all share a single font family.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Every default style reads defaultFontFamily, which is declared first, so
 * ReplacementTypography(defaultFontFamily = FontFamily.Serif) switches all twelve styles to serif,
 * while any style passed in explicitly keeps its own family. sizeUnspecified leaves fontSize
 * unset, so its size comes from whatever style it is merged with.
 */
data class ReplacementTypography(
    val defaultFontFamily: FontFamily = com.norbetra.android.core.theme.defaultFontFamily,

    val text10: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontFamily = defaultFontFamily,
    ),
    val text12: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = defaultFontFamily,
    ),
    val text13: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontFamily = defaultFontFamily,
    ),
    val text14: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = defaultFontFamily,
    ),
    val text16: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = defaultFontFamily,
    ),
    val text18: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = defaultFontFamily,
    ),
    val text20: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = defaultFontFamily,
    ),
    val text22: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontFamily = defaultFontFamily,
    ),
    val text24: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = defaultFontFamily,
    ),
    val text32: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontFamily = defaultFontFamily,
    ),
    val text36: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontFamily = defaultFontFamily,
    ),
    val sizeUnspecified: TextStyle = TextStyle(
        fontFamily = defaultFontFamily,
    ),
)
