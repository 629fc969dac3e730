/*
 * Supplies composables for previews: an error text drawn inside an animated-visibility scope, and
 * a FeedbackWidget fed preview data with a callback that does nothing.
 */
package com.norbetra.android.pas_ride_feedback.component.feedback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.R

internal val feedbackNegativeErrorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(R.string.feedback_negative_error_description),
        modifier = Modifier.padding(top = 4.dp),
        style = AppTheme.typography.small,
        color = AppTheme.colors.textPrimary,
    )
}

internal val feedbackWidgetPreviewLambda: @Composable () -> Unit = {
    FeedbackWidget(
        previewFeedbackWidgetData,
        remember { { _ -> } },
    )
}
