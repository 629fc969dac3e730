/*
 * Immutable state for the cancel-order survey screen: a heading, title, description, the
 * selectable reason chips, and whether the free-text comment field is shown.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.FeedbackTitle

/**
 * Each chip wraps a Comment, so a chip's selection and text come from its Comment item.
 */
data class CancelOrderSurveyData(
    val heading: FeedbackTitle,
    val title: String,
    val description: String,
    val items: List<ChipMultiSelectViewItem<Comment>>,
    val isCommentVisible: Boolean,
) : MVIContent
