/*
 * Keeps two composable lambdas on one object. One previews the rating widget with the shared
 * preview data and an empty click handler. The other renders a description.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.utils.getString

@Suppress("UnusedReceiverParameter")
@Stable
internal object ComposableSingletonsRatingWidgetKt {

    @Stable
    @JvmField
    var ratingWidgetPreview: @Composable () -> Unit = { RatingWidget(previewRatingWidgetData, onClicked = { }) }

    /**
     * Has the content signature of AnimatedContent. It resolves each StringHolder to text with
     * getString and hands the text to DescriptionTwoLineText, leaving the scope receiver unused.
     */
    @Stable
    @JvmField
    var descriptionText: @Composable AnimatedContentScope.(StringHolder) -> Unit = { description: StringHolder ->
        DescriptionTwoLineText(description.getString())
    }
}
