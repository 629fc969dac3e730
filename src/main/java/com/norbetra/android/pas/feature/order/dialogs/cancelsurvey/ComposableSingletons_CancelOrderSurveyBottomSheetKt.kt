/*
 * Provides a ready-made preview that renders the cancel-order survey content with fixed sample
 * data and empty callbacks, so the layout can be viewed with no state holder or event handler
 * behind it.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.compose.runtime.Composable

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.pas.feature.order.feedback.FeedbackPreviewData

/**
 * All three sample chips start unselected and isCommentVisible is true, so the preview shows the
 * initial state with the comment field visible; the event callback ignores every
 * CancelOrderSurveyEvent, so chip taps and submit do nothing here.
 */
internal object ComposableSingletons_CancelOrderSurveyBottomSheetKt {
    // Preview content of the cancel survey with sample data and no-op callbacks.
    val previewContent: @Composable () -> Unit = {
        CancelOrderSurveyContent(
            CancelOrderSurveyData(
                heading = FeedbackPreviewData.feedbackTitle,
                title = "Why didn’t you choose from the offers?",
                description = "Let us know what we can improve",
                items = listOf(
                    ChipMultiSelectViewItem.Static("1", "I didn’t like the price", false),
                    ChipMultiSelectViewItem.Static("2", "I didn’t like the driver", false),
                    ChipMultiSelectViewItem.Static("3", "I didn't shoot the deputy", false)
                ),
                isCommentVisible = true
            ),
            {},
            { _: CancelOrderSurveyEvent -> }
        )
    }
}
