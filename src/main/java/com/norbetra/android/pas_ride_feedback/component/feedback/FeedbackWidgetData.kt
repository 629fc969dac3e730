/*
 * Bundles the texts, optional error and chip items a feedback widget shows; each chip item is
 * typed by a Comment whose display state follows from customText.
 */
package com.norbetra.android.pas_ride_feedback.component.feedback

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.ChipMultiSelectViewItemContract
import com.norbetra.android.core.utils.TickClass

data class FeedbackWidgetData(
    val title: StringHolder,
    val description: StringHolder,
    val error: TickClass?,
    val indicationItems: List<ChipMultiSelectViewItem<Comment>>
) {
    data class Comment(
        override val key: String,
        val title: String,
        val dialogHint: Int,
        val customText: String?
    ) : ChipMultiSelectViewItemContract {
        override val text: String = customText ?: title
        /**
         * Selected exactly when custom text exists: with customText "late" the chip shows "late",
         * selected and without icon; with null it shows the title, unselected, with icon.
         */
        override val selected: Boolean = customText != null
        override val isIconShown: Boolean = !selected
    }
}
