@file:JvmName("CancelOrderSurveyBottomSheetViewModelKt")

package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.open_api.generated.models.SelectableItem

/**
 * A null or false textInput yields a Static chip. Every item starts unselected, and a text-input
 * item shows its title as its text.
 */
internal fun SelectableItem.toUiModel(): ChipMultiSelectViewItem<Comment> {
    return when (textInput) {
        true -> ChipMultiSelectViewItem.Dynamic(
            value = Comment(
                key = key,
                selected = false,
                text = title
            )
        )

        else -> ChipMultiSelectViewItem.Static(
            key = key,
            text = title,
            selected = false
        )
    }
}
