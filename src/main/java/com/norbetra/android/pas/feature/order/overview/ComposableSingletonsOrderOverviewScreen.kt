/*
 * Provides three reusable composable icon lambdas, and each one draws a Material3 Icon whose
 * accessibility description is a localized string from the core resources. They are vals on an
 * object, so each lambda is built once and the same instance is shared on every recomposition.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.arrowBack
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.theme.AppTheme

/**
 * Shared composable icon lambdas used by the order overview screen.
 */
internal object ComposableSingletonsOrderOverviewScreen {

    /**
     * Draws the Material Close vector, tinted with the theme's primary text color.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.accessibility_close),
            tint = AppTheme.colors.textPrimary,
        )
    }

    /**
     * Sets no tint, so Icon uses its default tint taken from the current content color.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LtgIcons.arrowBack,
            contentDescription = stringResource(R.string.accessibility_back),
        )
    }

    /**
     * Fixes the size at 24dp and tints it with the theme's success icon color.
     */
    val dismissIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LtgIcons.close,
            contentDescription = stringResource(R.string.accessibility_dismiss),
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconSuccess,
        )
    }
}
