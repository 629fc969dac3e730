/*
 * Models the tip widget as exactly one of three states: a tip already given, tips open for choice,
 * or the tipping window expired.
 */
package com.norbetra.android.pas_ride_feedback.component.tips

import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.open_api.generated.models.Money

import kotlin.time.Duration

sealed interface RatingTipsWidgetState {
    /**
     * Only Enabled can yield a selection, namely its first item with isSelected set, so the
     * earliest wins if several are selected; other states, or no selected item, give null.
     */
    val selectedTip: TipOption?
        get() = (this as? Enabled)?.items?.firstOrNull { it.isSelected }

    data class AlreadyGiven(
        val driverName: String,
        val givenTip: Money,
    ) : RatingTipsWidgetState

    data class Enabled(
        val items: List<TipOption>,
        val maxTipAmount: Money,
        val defaultTipApplied: Boolean,
        val showSaveAsDefaultTip: Boolean,
        val hasBusinessProfile: Boolean,
    ) : RatingTipsWidgetState

    data class Expired(
        val period: Duration,
    ) : RatingTipsWidgetState
}
