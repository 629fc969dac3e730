/*
 * Drives the tier picker of the order overview by merging the tier list, the autocharged tip and
 * the selected promo-code claim into one UiState flow. The flow starts as Loading and becomes
 * Content once a non-empty tier list arrives. The selected tier id goes both ways: Content is
 * seeded from OrderingParamsHolder, and every distinct later selection is written back there. A
 * change of order time or special requests resets and reloads the tiers, which come back through
 * the same pipeline. Clicking the already selected tier opens a promo dialog whose loading,
 * content or error model lives inside Content.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.promocode.ActivePromoCode
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel.UiState
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel.UiState.Content
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel.UiState.Loading
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class TiersViewModelImpl @AssistedInject constructor(
    @Assisted private val tiersDataSource: TiersDataSource,
    @Assisted internal val dataSource: OrderOverviewDataSource,
    internal val orderingParamsHolder: OrderingParamsHolder,
    private val eventsClient: EventsClient,
    private val tierPromoInfoDataHolder: TierPromoInfoDataHolder,
    private val orderAnalytics: OrderAnalytics,
    internal val floatingPlacesController: FloatingPlacesController,
    promoCodeClaimsRepository: PromoCodeClaimsRepository,
) : ViewModel(), TiersViewModel {
    /**
     * Only Content carries a selection, so clicks and dialog updates that arrive before the first
     * tiers are ignored.
     */
    private val _tiersUiState = MutableStateFlow<UiState>(Loading())
    override val tiersUiState: StateFlow<UiState> = _tiersUiState.asStateFlow()

    /**
     * Holds the ids of the first non-empty tier list seen by sortByInitialOrder. It is set once
     * and never cleared, so it fixes the display order for the life of this view model.
     */
    private var initialTiersOrder: List<String>? = null

    init {
        // Set initial selected tier to previously selected
        orderingParamsHolder.preselectedTierId = orderingParamsHolder.selectedTierId
        dataSource.reset()
        dataSource.destinationEta
            .onEach { floatingPlacesController.setEta(it) }
            .launchIn(viewModelScope)
        // Skipping Loading emissions means that falling back to Loading leaves the stored id in
        // the params holder untouched.
        _tiersUiState
            .filterIsInstance<Content>()
            .map { it.selectedId }
            .distinctUntilChanged()
            .onEach { orderingParamsHolder.selectedTierId = it }
            .launchIn(viewModelScope)

        // The promo flow becomes a StateFlow that starts at null, so combine does not wait on the
        // repository before emitting. distinctUntilChanged then drops triples equal to the
        // previous one, so setTiers runs only on a real change.
        combine(
            tiersDataSource.tiers,
            dataSource.tipAutocharged,
            promoCodeClaimsRepository.allPromoCodesFlow.map { data ->
                // The selected claim, if any, before tier and date are accounted for.
                data?.promoCodeClaims?.firstOrNull { it.selected }?.let { ActivePromoCode.Available(it) }
            }.stateIn(
                viewModelScope,
                WhileSubscribedOrRetained,
                null,
            ),
        ) { a, b, c -> Triple(a, b, c) }
            .distinctUntilChanged()
            .onEach { (tiers, promisedTip, tierAgnosticActivePromoCode) ->
                setTiers(tiers, promisedTip, tierAgnosticActivePromoCode)
            }
            .launchIn(viewModelScope)

        // Reload tiers whenever order time or special requests change, skipping the first emission.
        viewModelScope.launch {
            // Because of distinctUntilChanged, a params update that changes neither orderTime nor
            // the special requests never reaches this collector and so never triggers a reload.
            var collecting = false
            orderingParamsHolder
                .paramsFlow
                .map { it.orderTime to it.selectedSpecialRequests }
                .distinctUntilChanged()
                .collect {
                    if (collecting) {
                        // Reset & reload tiers again
                        dataSource.resetTiers()
                        dataSource.loadData()
                    }
                    collecting = true
                }
        }

        CoreAnalytics.event("overviewWithTiers")
    }

    override fun onTierClicked(selectedId: String) {
        // Clicks made while tiers are still loading are dropped.
        val state = _tiersUiState.value as? Content ?: return

        val isAlreadySelectedClicked = state.selectedId == selectedId
        // The selection is updated before the tier lookup, so even an id missing from state.tiers
        // becomes selectedId. Only the logging and the dialog are skipped for such an id.
        _tiersUiState.value = state.copy(selectedId = selectedId)

        val tier = state.tiers.find { it.id == selectedId } ?: return
        logTierSelected(tier)

        // A first click only selects a tier, and a second click on the same tier opens its dialog
        // if showTierInfo is set. Example: with "a" selected, clicking "b" selects it, and
        // clicking "b" again opens b's promo dialog.
        if (isAlreadySelectedClicked && tier.showTierInfo) {
            return showTierPromoDialog(tier)
        }
    }

    override fun onTierPromoClosed() {
        updateUiState { it.copy(tierPromoDialogModel = null) }
    }

    /**
     * An empty list returns the state to Loading, which drops the selection and any open dialog.
     * The next non-empty list then picks the id again from OrderingParamsHolder.
     */
    private fun setTiers(originTiers: List<TierItemData>, promisedTip: PromisedTip?, tierAgnosticActivePromoCode: ActivePromoCode?) {
        if (originTiers.isEmpty()) {
            _tiersUiState.value = Loading()
            return
        }

        // Only a scheduled order (OrderTime.Date) yields a preorderDate; any other order time
        // gives null.
        val selectedTime = (orderingParamsHolder.orderTime as? OrderTime.Date)?.date
        val tiers = originTiers.sortByInitialOrder()

        val state = _tiersUiState.value
        _tiersUiState.value = when (state) {
            is Loading -> {
                // Keeps the id stored in the params holder if it is still offered; otherwise the
                // first tier after sorting is used. Example: stored "comfort" with tiers [eco, xl]
                // gives "eco".
                val newId =
                    orderingParamsHolder.selectedTierId?.takeIf { preSelectedId ->
                        tiers.any { it.id == preSelectedId }
                    } ?: tiers.first().id
                Content(
                    selectedId = newId,
                    tiers = tiers,
                    preorderDate = selectedTime,
                    promisedTip = promisedTip,
                    tierAgnosticActivePromoCode = tierAgnosticActivePromoCode,
                )
            }
            is Content -> {
                val savedId = state.selectedId
                // If the saved selection is no longer offered, the else branch falls back to the
                // first tier and rebuilds Content.
                if (tiers.any { it.id == savedId }) {
                    val existingIds = state.tiers.map { it.id }
                    val newIds = tiers.map { it.id }
                    // With the same ids in the same order, selectedTime and any open uiModel are
                    // kept from the previous state, and only tiers, promisedTip and activePromoCode
                    // are refreshed. Any change in ids or order rebuilds Content, which drops an
                    // open promo dialog.
                    if (existingIds == newIds) {
                        state.copy(
                            tiers = tiers,
                            promisedTip = promisedTip,
                            tierAgnosticActivePromoCode = tierAgnosticActivePromoCode,
                        )
                    } else {
                        Content(
                            selectedId = savedId,
                            tiers = tiers,
                            preorderDate = selectedTime,
                            promisedTip = promisedTip,
                            tierAgnosticActivePromoCode = tierAgnosticActivePromoCode,
                        )
                    }
                } else {
                    Content(
                        selectedId = tiers.first().id,
                        tiers = tiers,
                        preorderDate = selectedTime,
                        promisedTip = promisedTip,
                        tierAgnosticActivePromoCode = tierAgnosticActivePromoCode,
                    )
                }
            }
        }
    }

    /** Keeps tiers from the first received list in their original order and appends new ones at the end. */
    private fun List<TierItemData>.sortByInitialOrder(): List<TierItemData> {
        if (initialTiersOrder == null) {
            initialTiersOrder = map { it.id }
        }
        // Tiers seen in the first list take that list's order, and ids that have since disappeared
        // are skipped by mapNotNull. Unseen tiers keep their incoming order at the end. Example:
        // initial [a, b, c] with incoming [d, c, a] gives [a, c, d].
        val (withOriginalOrder, newTiers) =
            partition { it.id in checkNotNull(initialTiersOrder) }

        val tiersById = withOriginalOrder.associateBy { it.id }
        val sortedTiers = checkNotNull(initialTiersOrder).mapNotNull { tiersById[it] }
        return sortedTiers + newTiers
    }

    private fun logTierSelected(tier: TierItemData) {
        // Turns availability into a short label for the event. Only Anytime adds the ETA: 5
        // minutes gives "available (5)", and a null etaMinutes gives just "available".
        val eta = when (tier.availabilityState) {
            is TierItemData.AvailabilityState.Available.Anytime -> {
                buildString {
                    append("available")
                    tier.etaMinutes?.let { append(" ($it)") }
                }
            }

            is TierItemData.AvailabilityState.Available.OnlyScheduled -> "schedule-only"

            is TierItemData.AvailabilityState.Unavailable.Busy -> "busy"
            is TierItemData.AvailabilityState.Unavailable.CannotSchedule -> "cannot-schedule"
            is TierItemData.AvailabilityState.Unavailable.RideTooShort -> "too-short"
        }
        eventsClient.logEvent(
            "onTierSelected",
            "id" to tier.id,
            "eta" to eta,
        )
    }

    private fun showTierPromoDialog(tier: TierItemData) {
        // The Loading model is shown at once and replaced later by the fetch result. If the state
        // has fallen back to Loading in the meantime, updateUiState discards both changes.
        updateUiState { it.copy(tierPromoDialogModel = UiModel.Loading) }

        viewModelScope.launch {
            val promoDialog = tierPromoInfoDataHolder.getOrFetch(tier.id, null)

            // A null result counts as failure. The reload callback reruns this method for the same
            // tier, starting again from UiModel.Loading, and the shown-analytics event is logged
            // only on success.
            val uiModel = if (promoDialog != null) {
                orderAnalytics.logOverviewTierPromoShown(tier.id)
                UiModel.Content(promoDialog)
            } else {
                UiModel.Error(onReload = { showTierPromoDialog(tier) })
            }
            updateUiState { it.copy(tierPromoDialogModel = uiModel) }
        }
    }

    /**
     * The shared path for the dialog-model changes: block is applied only while the state is
     * Content and is otherwise discarded.
     */
    private fun updateUiState(block: (Content) -> Content) {
        val curState = _tiersUiState.value as? Content ?: return
        _tiersUiState.value = block.invoke(curState)
    }

    /**
     * Assisted factory: the caller supplies both data sources at creation, and Dagger injects the
     * remaining constructor arguments.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            tiersDataSource: TiersDataSource,
            dataSource: OrderOverviewDataSource,
        ): TiersViewModelImpl
    }

}
