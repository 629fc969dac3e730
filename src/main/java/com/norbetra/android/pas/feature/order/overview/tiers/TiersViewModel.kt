/*
 * Defines the contract for a tier-selection view model: a StateFlow that is either Loading or
 * Content, plus callbacks for a tier click and for closing the tier promo. Content holds the tier
 * list and selected id, and works out the hidden-tiers toast and the selected tier's promo code
 * from them each time they are read.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import com.norbetra.android.core.promocode.ActivePromoCode
import com.norbetra.android.core.promocode.accountForTierAndValidity
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.StateFlow

interface TiersViewModel {

    data class HiddenTiersToastData(val moreCount: Int)

    sealed class UiState {
        data class Loading(val count: Int = 1) : UiState()

        data class Content(
            val selectedId: String,
            val tiers: List<TiersDataSource.TierItemData>,
            val preorderDate: ZonedDateTime?,
            val isPreorder: Boolean = false,
            val promisedTip: PromisedTip?,
            val tierAgnosticActivePromoCode: ActivePromoCode?,
            val tierPromoDialogModel: UiModel<ServiceInfoDialog?>? = null,
        ) : UiState() {

            fun getHiddenTiersToastData(fullyVisibleTiersCount: Int): HiddenTiersToastData? {
                // The tiers counted as visible are one more than fullyVisibleTiersCount, so 5
                // tiers with 3 fully visible gives visibleCount 4 and moreCount 1, while 4 tiers
                // gives null.
                val visibleCount = fullyVisibleTiersCount + 1
                return if (tiers.size > visibleCount) {
                    HiddenTiersToastData(tiers.size - visibleCount)
                } else {
                    null
                }
            }

            /** Promo code adjusted to the selected tier's eligibility and the preorder date. */
            val activePromoCode: ActivePromoCode?
                get() {
                    // If selectedId matches no tier, selectedTier is null and eligibility is
                    // passed as false, the same as when promoCodeClaimEligible is null.
                    val selectedTier = tiers.firstOrNull { it.id == selectedId }
                    return tierAgnosticActivePromoCode.accountForTierAndValidity(
                        selectedTier?.promoCodeClaimEligible == true,
                        preorderDate?.toLocalDate(),
                    )
                }
        }
    }

    val tiersUiState: StateFlow<TiersViewModel.UiState>

    fun onTierClicked(selectedId: String)
    fun onTierPromoClosed()

}
