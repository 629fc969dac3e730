/*
 * Presents an order-cancellation survey as selectable chips and submits the chosen reasons for one
 * ride. The constructor turns the survey's reasons into chips and builds the initial state, with
 * the comment field hidden. Chip clicks update that state through updateState. A submit event
 * reads the latest state, builds the request and sends it through the ApiProcessor. The bottom
 * sheet then receives either a dismiss command or an error toast.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.updateItem
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.core.utils.runForAtLeast
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.OrderCancelSurvey
import com.norbetra.android.open_api.generated.models.SubmitCancelSurveyRequest
import com.norbetra.android.open_api.generated.models.SurveyReason
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

/**
 * The survey's subtitle becomes the state's description. Every chip starts unselected, because
 * toUiModel sets selected to false.
 */
class CancelOrderSurveyBottomSheetViewModel @AssistedInject constructor(
    @Assisted private val rideId: String,
    @Assisted survey: OrderCancelSurvey,
    private val api: OrderControllerApi,
    private val apiProcessor: ApiProcessor,
) : BaseViewModel<CancelOrderSurveyData, CancelOrderSurveyEvent, CancelOrderSurveyCommand>(
    CancelOrderSurveyData(
        heading = survey.heading,
        title = survey.title,
        description = survey.subtitle,
        items = survey.reasons.map { item -> item.toUiModel() },
        isCommentVisible = false
    )
) {

    // Logs the display event once, when each view model instance is created.
    init {
        CoreAnalytics.event("cancelOrderSurveyDisplayed")
    }

    override fun onEvent(event: CancelOrderSurveyEvent) {
        when (event) {
            is CancelOrderSurveyEvent.OnItemClicked -> onItemClicked(item = event.item)
            is CancelOrderSurveyEvent.OnSubmit -> confirm(event.customComment)
        }
    }

    // Toggles one chip and passes the toggled copy to updateItem, which puts it into the item
    // list.
    private fun onItemClicked(item: ChipMultiSelectViewItem<Comment>) {
        updateState { with(it) {
            // A Static chip keeps the current comment visibility. A Dynamic chip inverts it on
            // every click, so the field stays in step with that chip's selection: unselected and
            // hidden becomes selected and visible.
            val (newItem, isVisible) = when (item) {
                is ChipMultiSelectViewItem.Static -> item.copy(selected = !item.selected) to this.isCommentVisible
                is ChipMultiSelectViewItem.Dynamic -> {
                    val newValue = item.value.copy(selected = !item.selected) // toggle selected
                    ChipMultiSelectViewItem.Dynamic(newValue) to !this.isCommentVisible
                }
            }
            copy(items = this.items.updateItem(newItem), isCommentVisible = isVisible)
        } }
    }

    private fun confirm(customComment: String) {
        viewModelScope.launch {
            // Selection is read from the state at the moment of submission. If no chip is
            // selected, an empty reason list is still sent.
            val selectedReasons: List<SurveyReason> = currentState().items
                .filter { it.selected }
                .mapNotNull { item ->
                    when (item) {
                        // A free-text reason is only sent when the user actually wrote something
                        is ChipMultiSelectViewItem.Dynamic -> {
                            when {
                                // Example: a selected Static chip "a" and a selected Dynamic chip
                                // "b" with a comment of only spaces produce just SurveyReason(a).
                                customComment.isBlank() -> null
                                else -> SurveyReason(
                                    reason = item.key,
                                    comment = customComment,
                                )
                            }
                        }

                        is ChipMultiSelectViewItem.Static -> {
                            SurveyReason(
                                reason = item.key,
                            )
                        }
                    }
                }

            // The progress dialog is shown while the request runs. Any error is reported as a
            // generic toast, and the sheet stays open.
            apiProcessor.launch(showProgressDialog = true, handleError = {
                sendCommand(
                    CancelOrderSurveyCommand.ShowToast(
                        StringResource(R.string.error_unknown_description)
                    )
                )
            }, block = {
                runForAtLeast(500.milliseconds) {
                    // The submission is wrapped in runForAtLeast with a 500 ms duration. The
                    // headers set body-level HTTP logging for this call.
                    api.submitTaxiOrderCancelSurvey(
                        orderId = rideId,
                        submitCancelSurveyRequest = SubmitCancelSurveyRequest(selectedReasons),
                        headers = HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders()
                    )

                    // The dismiss command is sent only after the submit call has returned.
                    sendCommand(
                        CancelOrderSurveyCommand.Dismiss(
                            StringResource(R.string.your_feedback_was_sent)
                        )
                    )
                }
            })
        }
    }

    // The caller supplies rideId and survey at creation. The API and ApiProcessor are injected.
    @AssistedFactory
    interface Factory {
        fun create(rideId: String, survey: OrderCancelSurvey): CancelOrderSurveyBottomSheetViewModel
    }
}
