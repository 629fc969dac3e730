package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.utils.TickClass

/**
 * Feedback-specific data.
 */
internal data class Feedback(
    /**
     * Set of chips keys
     */
    val selectedChipsKeys: Set<String>,
    val chipCustomText: String?,
    val error: TickClass?,
)
