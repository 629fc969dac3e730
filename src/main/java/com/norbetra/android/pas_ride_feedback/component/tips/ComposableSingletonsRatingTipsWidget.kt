/*
 * Holds one shared composable lambda, run inside an AnimatedVisibility scope, that shows the
 * tip_default_applied string as small themed text with 4dp top padding.
 */
package com.norbetra.android.pas_ride_feedback.component.tips

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.R

/**
 * Because the lambda is a val on an object, it is created once and every caller refers to that
 * same instance.
 */
internal object ComposableSingletonsRatingTipsWidget {

    // Note shown while a default tip is applied
    val defaultTipAppliedNote: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tip_default_applied),
            modifier = Modifier.padding(top = 4.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small,
        )
    }
}
