/*
 * Turns a cancel survey into dialog state, lets the user toggle reason chips, and submits the
 * selected reasons for the ride. Each chip click rebuilds the items, the comment field visibility
 * and the action button in one merge, so the button always matches the current selection. With
 * nothing selected, the button skips and dismisses; once anything is selected, it confirms,
 * sending the reasons through the order API. Dialog behaviour goes out as Action events on
 * actions, and cancelability is switched off while the request runs.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.updateItem
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.interceptor.HttpLoggerConfig
import com.norbetra.android.core.server.interceptor.HttpLoggerLevel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.OrderCancelSurvey
import com.norbetra.android.open_api.generated.models.SelectableItem
import com.norbetra.android.open_api.generated.models.SubmitCancelSurveyRequest
import com.norbetra.android.open_api.generated.models.SurveyReason
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogContract.ButtonData
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogContract.Comment
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogContract.UiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The ride id and survey come from the assisted factory, and the API comes from injection.
 */
internal class CancelOrderSurveyDialogViewModel @AssistedInject constructor(
    @Assisted private val rideId: String,
    @Assisted private val survey: OrderCancelSurvey,
    private val api: OrderControllerApi,
) : LogViewModel(), CancelOrderSurveyDialogContract {

    /**
     * Assigned once in init; every later change goes through merge or load.
     */
    override val uiState: ContentUiState<UiModel>

    /**
     * One-off events for the hosting dialog: dismissal with an optional toast, and cancelability
     * changes.
     */
    val actions = SingleAction<Action>()

    init {
        // All chips start unselected and the comment field hidden, so passing an empty list gives
        // the Skip button.
        val uiModel = UiModel(
            heading = survey.heading,
            title = survey.title,
            description = survey.subtitle,
            items = survey.reasons.map { it.toUiModel() },
            isCommentVisible = false,
            buttonData = getButton(emptyList()),
        )
        uiState = ContentUiState(uiModel)
    }

    /**
     * Clicking the text-input chip flips both its selection and the comment field visibility.
     * Clicking a static chip flips only its own selection.
     */
    override fun onItemClicked(item: ChipMultiSelectViewItem<Comment>) {
        uiState.merge { val state: UiModel = this
            // Toggling the text-input reason also toggles the comment field visibility
            val updatedItems: Pair<ChipMultiSelectViewItem<Comment>, Boolean> = when (item) {
                is ChipMultiSelectViewItem.Dynamic -> ChipMultiSelectViewItem.Dynamic(
                    item.value.copy(selected = !item.selected),
                ) to !state.isCommentVisible

                is ChipMultiSelectViewItem.Static -> item.copy(selected = !item.selected) to state.isCommentVisible
            }
            // The button is derived from this updated list, not from the old state. Selecting the
            // first chip therefore turns Skip into Confirm in the same update.
            val items = state.items.updateItem(updatedItems.first)
            state.copy(
                items = items,
                isCommentVisible = updatedItems.second,
                buttonData = getButton(items),
            )
        }
    }

    /**
     * customComment is whatever the Confirm button's onClick receives. The reasons are read from
     * the state at submit time.
     */
    private fun confirm(customComment: String) {
        // Stops the dialog from being dismissed while the submit request is in flight.
        actions.send(Action.SetCancelable(isCancelable = false), viewModelScope)
        uiState.load(viewModelScope) {
            try {
                val request = SubmitCancelSurveyRequest(
                    selectedReasons = uiState.data.items
                        .filter { it.selected }
                        .mapNotNull { item ->
                            when (item) {
                                is ChipMultiSelectViewItem.Dynamic<*> -> {
                                    // A selected text-input reason with a blank comment is
                                    // dropped. Selecting only that chip and leaving the field
                                    // empty sends an empty reason list.
                                    if (customComment.isBlank()) {
                                        null
                                    } else {
                                        SurveyReason(reason = item.key, comment = customComment)
                                    }
                                }

                                is ChipMultiSelectViewItem.Static -> {
                                    // Static reasons are sent by key only, with no comment.
                                    SurveyReason(reason = item.key)
                                }
                            }
                        },
                )
                // The extra headers set the HTTP logger level to BODY for this call.
                api.submitTaxiOrderCancelSurvey(
                    orderId = rideId,
                    submitCancelSurveyRequest = request,
                    headers = HttpLoggerConfig(HttpLoggerLevel.BODY).toHeaders(),
                )
                // Reached only if the submit call returns without throwing; the dialog then closes
                // with a thank-you toast.
                actions.send(Action.Dismiss(toastMessage = StringResource(R.string.your_feedback_was_sent)))
            } finally {
                // Runs on success and on failure, so cancelability is restored even when the
                // request throws.
                actions.send(Action.SetCancelable(isCancelable = true))
            }
        }
    }

    /**
     * Reasons marked as text input become Dynamic chips that carry a Comment. All other reasons
     * become Static chips.
     */
    private fun SelectableItem.toUiModel(): ChipMultiSelectViewItem<Comment> {
        return if (textInput) {
            ChipMultiSelectViewItem.Dynamic(
                value = Comment(
                    key = key,
                    selected = false,
                    text = title,
                ),
            )
        } else {
            ChipMultiSelectViewItem.Static(
                key = key,
                text = title,
                selected = false,
            )
        }
    }

    /**
     * For example, one selected static chip gives a Primary Confirm wired to confirm. An
     * all-unselected list gives a Secondary Skip.
     */
    private fun getButton(items: List<ChipMultiSelectViewItem<Comment>>): ButtonData {
        return items
            .any { it.selected }
            .let { invoked ->
                if (invoked) {
                    ButtonData(
                        title = R.string.common_confirm,
                        style = LtgButtonStyle.Primary,
                        onClick = ::confirm,
                    )
                } else {
                    ButtonData(
                        title = R.string.common_skip,
                        style = LtgButtonStyle.Secondary,
                    ) { onDismissInternally() }
                }
            }
    }

    /**
     * A null toast closes the dialog without any message.
     */
    private fun onDismissInternally() {
        actions.send(Action.Dismiss(toastMessage = null), viewModelScope)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            rideId: String,
            survey: OrderCancelSurvey,
        ): CancelOrderSurveyDialogViewModel
    }

    /**
     * Dismiss carries a toast only after a successful submit. SetCancelable is sent in pairs
     * around the request.
     */
    sealed interface Action {
        data class Dismiss(val toastMessage: StringHolder?) : Action
        data class SetCancelable(val isCancelable: Boolean) : Action
    }
}
