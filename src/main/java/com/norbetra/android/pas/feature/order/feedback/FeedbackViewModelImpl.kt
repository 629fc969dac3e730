/*
 * Runs one feedback question: the assisted factory supplies the question data and dismiss
 * callback, and the API client, processor and context are injected. Selecting an answer only
 * updates the state flow; confirming submits the answer, shows a toast on the main thread, then
 * dismisses; dismissing calls the callback directly.
 */
package com.norbetra.android.pas.feature.order.feedback

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi
import com.norbetra.android.open_api.generated.models.FeedbackAnswerRequest

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@AssistedInject
class FeedbackViewModelImpl(
    @Assisted private val data: FeedbackDataHolder.FeedbackData,
    @Assisted private val onDismiss: () -> Unit,
    private val context: Context,
    private val api: FeedbackControllerApi,
    private val apiProcessor: ApiProcessor,
) : LogViewModel(), FeedbackViewModel {

    /**
     * State starts with the question from the supplied data and no selection.
     */
    private val _state = MutableStateFlow(FeedbackViewModel.UiState(question = data.question))
    override val state = _state.asStateFlow()

    /**
     * Starts empty and is never read here, so follow-up text reaches the server only through
     * OnConfirm's followUpAnswer.
     */
    override val textFieldValue = mutableStateOf(TextFieldValue())

    override fun onEvent(event: FeedbackViewModel.Event) {
        when (event) {
            is FeedbackViewModel.Event.OnConfirm -> apiProcessor.launch(
                viewModelScope,
                showProgressDialog = true
            ) {
                api.submitFeedbackAnswer(
                    FeedbackAnswerRequest(
                        mainAnswerId = event.questionId,
                        questionId = data.question.id,
                        rideId = data.rideId,
                        followUpAnswer = event.followUpAnswer
                    )
                )
                // The toast is shown on the main dispatcher whatever dispatcher the processor runs
                // this block on.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.your_feedback_was_sent),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Reached only if the submit call returns without throwing, so a failed request
                // leaves the screen open.
                onDismiss()
            }

            is FeedbackViewModel.Event.OnSelect -> _state.value =
                _state.value.copy(selectedFeedback = event.selectedFeedback)

            FeedbackViewModel.Event.OnDismiss -> onDismiss()
        }
    }
}
