/*
 * Picks which one-off dialog to show when this view model is created, and pending feedback data
 * takes priority over the rate-application prompt. Each source is cleared as soon as its dialog is
 * chosen, so each dialog is shown once. onDismiss clears the current dialog and checks again, so a
 * rate prompt that was waiting can follow a feedback dialog.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.feedback.FeedbackDataHolder
import com.norbetra.android.core.order.RateApplicationState
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Inject
class InitialDialogsViewModel(
    private val feedbackDataHolder: FeedbackDataHolder,
    private val rateApplicationState: RateApplicationState,
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        checkDialogs()
    }

    private fun checkDialogs() {
        val feedbackData = feedbackDataHolder.state.value
        if (feedbackData != null) {
            // Cleared before the dialog is shown so that a later checkDialogs call does not pick
            // the same feedback again.
            feedbackDataHolder.update(null)
            _uiState.update {
                it.copy(initialDialog = UiState.InitialDialog.Feedback(feedbackData))
            }
        } else if (rateApplicationState.rateApplication) {
            // Reset here so the prompt appears at most once for each time the flag is set.
            rateApplicationState.rateApplication = false
            _uiState.update {
                it.copy(initialDialog = UiState.InitialDialog.RateApplication)
            }
        }
    }

    fun onDismiss() {
        _uiState.update { it.copy(initialDialog = null) }
        // For example, if feedback data is present and rateApplication is true, Feedback is shown
        // first, and dismissing it leads to RateApplication.
        checkDialogs()
    }

    data class UiState(
        val initialDialog: InitialDialog? = null,
    ) {
        sealed interface InitialDialog {
            data class Feedback(val feedbackData: FeedbackDataHolder.FeedbackData) : InitialDialog
            object RateApplication : InitialDialog
        }
    }
}
