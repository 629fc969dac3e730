/*
 * Exposes the values AppTheme provides as composition locals, through composable getters that read
 * the nearest provider.
 */
package com.norbetra.android.core.theme

import androidx.compose.runtime.Composable

object AppTheme {

    val typography: Typography
        @Composable
        get() = LocalTypography.current

    val dimens: Dimensions
        @Composable
        get() = LocalAppDimens.current

    val colors: Colors
        @Composable
        get() = LocalExtendedColors.current
}
