/*
 * Keeps composable lambdas as mutable fields on one object: a loading indicator for a toolbar row
 * and a preview of the loading rating-ride screen. The toolbar lambda calls a private composable
 * that draws a small spinner inside a 48dp box. That box replaces its semantics with a single
 * localized loading description. Because the fields are var, callers get whichever lambda is
 * stored at the time they read it.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.RatingRideContent

/**
 * The RowScope receiver of the toolbar lambda is never used in its body.
 */
@Suppress("UnusedReceiverParameter")
@Stable
internal object ComposableSingletonsLoadingRatingRideScreenKt {

    @Stable
    @JvmField
    var toolbarLoadingIndicator: @Composable RowScope.() -> Unit = { SudoJetpackLoading() }

    @Composable
    private fun SudoJetpackLoading() {
        // Resolved here because the semantics block below is not composable and cannot call
        // stringResource.
        val loadingDesc = stringResource(R.string.accessibility_loading)
        Box(
            modifier = Modifier
                .size(48.dp)
                .clearAndSetSemantics {
                    // Clearing semantics hides the spinner's own node, so accessibility services
                    // announce only this description.
                    contentDescription = loadingDesc
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The explicit Center alignment overrides the box's TopStart, placing the 20dp spinner
            // in the middle of the 48dp area.
            CircularProgressIndicator(
                color = AppTheme.colors.textPrimary,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center)
            )
        }
    }

    /**
     * Renders the screen with a default-constructed Loading content.
     */
    @Stable
    @JvmField
    var loadingRatingRideScreenPreview: @Composable () -> Unit = { LoadingRatingRideScreen(RatingRideContent.Loading()) }
}
