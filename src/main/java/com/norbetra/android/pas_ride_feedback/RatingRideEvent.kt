/*
 * Defines the user actions on the ride rating screen as MVI view events.
 */
package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.pas_ride_feedback.component.feedback.FeedbackWidgetData

sealed interface RatingRideEvent : ViewEvent {

    data object OnSendClicked : RatingRideEvent

    /**
     * Carries the whole chip item, typed to a feedback Comment, not just an id.
     */
    data class OnFeedbackItemClicked(val item: ChipMultiSelectViewItem<FeedbackWidgetData.Comment>) : RatingRideEvent

    /**
     * The rating is a plain Int, and no range is enforced here.
     */
    data class OnRatingClicked(val rating: Int) : RatingRideEvent

    data class OnTipItemClicked(val item: TipOption) : RatingRideEvent

    /**
     * Carries the requested new favorite status rather than a toggle.
     */
    data class OnFavoriteChanged(val newFavoriteStatus: Boolean) : RatingRideEvent

    /**
     * Carries the checkbox state after the click.
     */
    data class OnSaveTipAsDefaultClicked(val selected: Boolean) : RatingRideEvent

    /** Sent when the bottom sheet with info about the default tip is dismissed. */
    data object OnDismissDefaultTipBottomSheet : RatingRideEvent
}
