/*
 * Holds a single shared composable lambda that draws the info icon tinted with the theme's primary
 * text color; the icon has no content description, so accessibility services skip it.
 */
package com.norbetra.android.pas_ride_feedback.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.norbetra.android.basepas.R
import com.norbetra.android.core.theme.AppTheme

object ComposableSingletonsFeedbackScreen {
    @JvmField
    val infoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_24),
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
        )
    }
}
