/*
 * Defines two stored composable lambdas: a full-size overlay Box usable inside an
 * AnimatedVisibilityScope, and a BackDropShadow fixed in its active state.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.noRippleClickable

@Suppress("ObjectPropertyName")
internal val overlay: @Composable AnimatedVisibilityScope.() -> Unit =
  @Composable {
    // The overlay gets an empty onClick through noRippleClickable, so a tap on it runs no action.
    Box(
      modifier = Modifier
        .background(AppTheme.colors.bgOverlay)
        .noRippleClickable(onClick = {})
        .fillMaxSize()
    )
  }

@Suppress("ObjectPropertyName")
internal val activeBackDropShadow: @Composable () -> Unit =
  @Composable {
    // active is always true here, so this lambda has no inactive case.
    BackDropShadow(active = true)
  }
