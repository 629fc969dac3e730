/*
 * Defines the contract between the ride rating screen and the object that drives it. The screen
 * observes a single UiState stream and reports each user action through one callback per action.
 * The state is either LoadingData, for partial data shown before the full model exists, or UiData,
 * the complete model for rating, tips, feedback and the favourite-driver row.
 */
package com.norbetra.android.pas_ride_feedback

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.open_api.generated.models.RatingDriverProfile
import com.norbetra.android.open_api.generated.models.RidePriceInfo
import com.norbetra.android.pas_ride_feedback.component.FavoriteDriverRowState
import com.norbetra.android.pas_ride_feedback.component.RatingWidgetData
import com.norbetra.android.pas_ride_feedback.component.feedback.FeedbackWidgetData
import com.norbetra.android.pas_ride_feedback.component.tips.RatingTipsWidgetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface RatingRideScreenContract {

    /**
     * Collectors render whichever UiState subtype is current, so every change reaches the screen
     * as a new state value.
     */
    val uiState: StateFlow<UiState>

    fun onRatingClicked(rating: Int)

    fun onFeedbackItemClicked(item: ChipMultiSelectViewItem<FeedbackWidgetData.Comment>)

    fun onTipItemClicked(item: TipOption)

    fun onSaveTipAsDefaultClicked(selected: Boolean)

    fun onSendClicked()

    fun onFavoriteChanged(newFavoriteStatus: Boolean)

    fun onDismissDefaultTipBottomSheet()

    /**
     * Has no members, so the screen must branch on the concrete type.
     */
    interface UiState

    /**
     * Both fields default to null, so loading can begin with nothing known.
     */
    data class LoadingData(
        val title: String? = null,
        val driver: RatingDriverProfile? = null,
    ) : UiState

    /**
     * Only saveTipAsDefaultSelected has a default, false, so every other field must be given on
     * construction.
     */
    data class UiData(
        val title: String?,
        val ratingWidgetData: RatingWidgetData,
        val basicPayments: ImmutableList<IconTextRowWidgetData>,
        val isRated: Boolean,
        val priceInfo: RidePriceInfo?,
        val tipsData: RatingTipsWidgetState?,
        val saveTipAsDefaultSelected: Boolean = false,
        val defaultTipInfoBottomSheetData: DefaultTipInfoBottomSheetData?,
        val feedbackData: FeedbackWidgetData?,
        val bottomInfo: String?,
        val favoriteDriverRowState: FavoriteDriverRowState?,
        val digitalWalletPayment: Boolean,
        val buttonSubtitle: StringHolder?,
    ) : UiState

    data class DefaultTipInfoBottomSheetData(
        val hasBusinessProfile: Boolean,
    )
}
