package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.pas_ride_feedback.RatingRideContent

/**
 * The rating screen while its data loads: the title, when already known, with a progress
 * indicator in the toolbar.
 */
@Composable
internal fun LoadingRatingRideScreen(data: RatingRideContent.Loading) {
    SimpleScreenWithToolbar(
        title = data.title.orEmpty(),
        navigationIcon = null,
        onNavigationClick = {},
        actions = ComposableSingletonsLoadingRatingRideScreenKt.toolbarLoadingIndicator,
    ) {
        Box(modifier = Modifier.fillMaxSize().padding(16.dp))
    }
}
