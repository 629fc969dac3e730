/*
 * Defines how a feedback screen talks to its view model: the screen reads a UiState flow and an
 * editable text value, and reports user actions back through onEvent.
 */
package com.norbetra.android.pas.feature.order.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.open_api.generated.models.FeedbackQuestion

import dev.zacsweers.metro.AssistedFactory

import kotlinx.coroutines.flow.StateFlow

interface FeedbackViewModel {

    val state: StateFlow<UiState>

    val textFieldValue: MutableState<TextFieldValue>

    fun onEvent(event: Event)

    sealed class Event {
        data object OnDismiss : Event()
        // questionId holds the id of the chosen answer; the implementation sends it as
        // mainAnswerId, not as the question id.
        data class OnConfirm(val questionId: String, val followUpAnswer: String?) : Event()
        data class OnSelect(val selectedFeedback: SelectedFeedback) : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            data: FeedbackDataHolder.FeedbackData,
            onDismiss: () -> Unit,
        ): FeedbackViewModelImpl
    }

    data class UiState(
        val question: FeedbackQuestion,
        val selectedFeedback: SelectedFeedback? = null,
    )
}
