/*
 * Model of one cancellation reason that can be shown as a selectable chip through the contract it
 * implements.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import com.norbetra.android.core.components.ChipMultiSelectViewItemContract

data class Comment(
    override val key: String,
    override val selected: Boolean,
    override val text: String,
) : ChipMultiSelectViewItemContract {
    /**
     * Declared in the body, so equals and copy ignore it, and it is true for every reason.
     */
    override val isIconShown: Boolean = true
}
