/*
 * User actions the cancel survey emits: toggling one reason chip, or submitting the survey.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.mvi.ViewEvent

sealed interface CancelOrderSurveyEvent : ViewEvent {
    /**
     * The clicked chip is passed whole, so the handler can find the matching Comment by its key.
     */
    data class OnItemClicked(val item: ChipMultiSelectViewItem<Comment>) : CancelOrderSurveyEvent
    /**
     * customComment holds the free text typed in by the user at submit time.
     */
    data class OnSubmit(val customComment: String) : CancelOrderSurveyEvent
}
