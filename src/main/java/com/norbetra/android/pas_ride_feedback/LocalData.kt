package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.components.tips.TipOption

/**
 * Data that are local to this screen.
 */
internal data class LocalData(
    val rating: Rating?,
    val newFavoriteStatus: Boolean? = null,
    val userChangedTip: TipOption? = null,

    /**
     * Whether a tip selected by the user should be saved as default.
     */
    val saveTipAsDefault: Boolean = false,

    /**
     * Data related to feedback.
     */
    val feedback: Feedback = Feedback(selectedChipsKeys = emptySet(), chipCustomText = null, error = null),

    val defaultTipInfoBottomSheetData: DefaultTipInfoBottomSheetData? = null,
)
