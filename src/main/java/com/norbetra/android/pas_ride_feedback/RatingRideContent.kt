/*
 * Models the state of the ride rating screen as one of two MVI content values: a Loading
 * placeholder or a fully populated Content.
 */
package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.RatingDriverProfile
import com.norbetra.android.open_api.generated.models.RidePriceInfo
import com.norbetra.android.pas_ride_feedback.component.FavoriteDriverRowState
import com.norbetra.android.pas_ride_feedback.component.RatingWidgetData
import com.norbetra.android.pas_ride_feedback.component.feedback.FeedbackWidgetData
import com.norbetra.android.pas_ride_feedback.component.tips.RatingTipsWidgetState
import kotlinx.collections.immutable.ImmutableList

/**
 * Sealed, so a `when` over the screen state must handle both Loading and Content.
 */
sealed interface RatingRideContent : MVIContent {

    /**
     * Both fields default to null, so Loading can be created before any ride data is known, or
     * with just the title and driver when they are already at hand.
     */
    data class Loading(
        val title: String? = null,
        val driver: RatingDriverProfile? = null,
    ) : RatingRideContent

    /**
     * Nullable fields such as tipsData, feedbackData and favoriteDriverRowState let a section be
     * absent. Only saveTipAsDefaultSelected has a default (false), so every other value must be
     * passed when Content is built.
     */
    data class Content(
        val title: String?,
        val ratingWidgetData: RatingWidgetData,
        val basicPayments: ImmutableList<IconTextRowWidgetData>,
        val isRated: Boolean,
        val priceInfo: RidePriceInfo?,
        val tipsData: RatingTipsWidgetState?,
        val saveTipAsDefaultSelected: Boolean = false,

        /** Data for the bottom sheet with info about the default tip. */
        val defaultTipInfoBottomSheetData: DefaultTipInfoBottomSheetData?,
        val feedbackData: FeedbackWidgetData?,
        val bottomInfo: StringHolder?,
        val favoriteDriverRowState: FavoriteDriverRowState?,
        val digitalWalletPayment: Boolean,
        val buttonSubtitle: StringHolder?,
    ) : RatingRideContent
}
