/*
 * Keeps two composable lambdas as single object-level values that are reused rather than rebuilt:
 * a close icon tinted with the theme's primary text color, and a preview of the depot onboarding
 * content in its loaded state.
 */
package com.norbetra.android.route_planner.screens.carrier_box.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.wire.ContentUiState

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$DepotOnboardingScreenKt` {
    /**
     * A null content description leaves the icon unannounced to accessibility services.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
        )
    }

    internal val depotOnboardingScreenContentPreview: @Composable () -> Unit = {
        DepotOnboardingScreenContent(ContentUiState(previewData), {})
    }
}
