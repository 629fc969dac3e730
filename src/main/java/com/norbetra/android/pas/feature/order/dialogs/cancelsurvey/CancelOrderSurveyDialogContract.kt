/*
 * Describes the state and input contract of an order-cancellation survey dialog: the dialog reads
 * uiState, reports chip taps through onItemClicked, and its button passes a comment string to
 * ButtonData.onClick.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.annotation.StringRes
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.ChipMultiSelectViewItemContract
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.FeedbackTitle

internal interface CancelOrderSurveyDialogContract {

    val uiState: UiState<UiModel>

    fun onItemClicked(item: ChipMultiSelectViewItem<Comment>)

    data class Comment(
        override val key: String,
        override val selected: Boolean,
        override val text: String,
    ) : ChipMultiSelectViewItemContract {
        // Declared in the body rather than the constructor, so it is fixed at true and left out of
        // equals, hashCode, copy and toString.
        override val isIconShown: Boolean = true
    }

    data class UiModel(
        val heading: FeedbackTitle,
        val title: String,
        val description: String,
        val items: List<ChipMultiSelectViewItem<Comment>>,
        val isCommentVisible: Boolean,
        val buttonData: ButtonData,
    )

    /**
     * Not a data class, so two instances compare equal only when they are the same object.
     */
    class ButtonData(
        @StringRes val title: Int,
        val style: LtgButtonStyle,
        val onClick: (comment: String) -> Unit
    )
}
