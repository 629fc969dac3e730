/*
 * Builds the order overview screen's tier list state and keeps it in step with the shared ordering
 * parameters. Tier lists and the auto-charged tip from the data sources are merged into a
 * `UiState`, selection is kept across updates, and tiers keep the order they first arrived in. The
 * chosen tier id is written back to `orderingParamsHolder`, and changes to order time or special
 * requests there trigger a reload. Overview data is reloaded on a timer while the view is visible.
 * Selecting a tier logs it and may ask the screen to show a schedule date dialog.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.DriverPosition
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator
import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItem.AvailabilityState
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class OrderOverviewViewModelImpl @AssistedInject constructor(
    @Assisted private val tiersDataSource: TiersDataSource,
    @Assisted internal val dataSource: OrderOverviewDataSource,
    private val navigator: OrderOverviewNavigator,
    @SubcomponentInstance private val basicMapController: BasicMapController,
    internal val orderingParamsHolder: OrderingParamsHolder,
    private val eventsClient: EventsClient,
    private val orderOutputFlow: OrderOutputFlow,
    inputParams: OrderFeature.InputParams,
) : ViewModel(), OrderOverviewViewModel {

    /**
     * Set once from the first non-empty tier list that `setTiers` receives and never changed
     * afterwards.
     */
    private lateinit var initialTiersOrder: List<String>
    override val isDialogToolbar: Boolean = inputParams.isDialogToolbar

    /**
     * Starts as Loading and goes back to Loading whenever an empty tier list arrives.
     */
    private val _tiersUiState =
        MutableStateFlow<UiState>(UiState.Loading())

    override val tiersUiState: StateFlow<UiState> = _tiersUiState.asStateFlow()


    @Suppress("ObjectPropertyName")
    private val _showDialogAction = SingleAction<OrderOverviewDialogHelper.ShowDialogAction>()
    override val showDialogAction = _showDialogAction.actions

    val destinationEta = dataSource.destinationEta

    /**
     * Null when the selected id from the params matches no tier, or when the params hold no
     * selection.
     */
    @Suppress("USELESS_CAST", "ktlint.standard:no-multiline-expression-wrapping")
    private val selectedTier = combine(
        tiersDataSource.tiers,
        orderingParamsHolder.paramsFlow.map { it.selectedTierId }
    ) { tiers, selectedTierId ->
        tiers.find { it.id == selectedTierId } as? TiersDataSource.TierItem
    }
        .distinctUntilChanged()

    /**
     * Follows the currently selected tier's driver positions and emits null when no tier matches.
     */
    val driverPositions: Flow<List<DriverPosition>?> = selectedTier
        .map { it?.driverPositions }

    init {
        // Runs before any of the collectors below are started.
        dataSource.reset()

        // Copies each new UI selection into the params holder. `distinctUntilChanged` skips writes
        // when only the tiers or the tip change and the selection stays the same.
        _tiersUiState
            .filterIsInstance<UiState.Content>()
            .map { it.selectedId }
            .distinctUntilChanged()
            .onEach { selectedTierId ->
                orderingParamsHolder.selectedTierId = selectedTierId
            }
            .launchIn(viewModelScope)

        // Each distinct pair of tier list and promised tip is fed through `setTiers`.
        combine(tiersDataSource.tiers, dataSource.tipAutocharged) { tiers, promisedTip ->
            tiers to promisedTip
        }.distinctUntilChanged().onEach { (tiers, promisedTip) ->
            setTiers(tiers, promisedTip)
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // the first emission is skipped, data for it are loaded elsewhere
            var collectEnabled = false
            orderingParamsHolder.paramsFlow
                .map { it.orderTime to it.selectedSpecialRequests }
                .distinctUntilChanged()
                .collect {
                    // After the first emission, each change of order time or special requests
                    // clears the tiers and loads fresh data.
                    if (collectEnabled) {
                        dataSource.resetTiers()
                        dataSource.loadData()
                    }
                    collectEnabled = true
                }
        }

        CoreAnalytics.event("overviewWithTiers")
    }

    /**
     * Loads once when the owner becomes visible, then reloads after each `validFor` interval. The
     * `isActive` checks end the loop after the visible scope is cancelled.
     */
    override fun startLoadingOverviewData(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            if (!isActive) return@launchWhenVisible
            dataSource.loadData()

            while (true) {
                delay(dataSource.validFor.toMillis())
                if (!isActive) return@launchWhenVisible
                dataSource.loadData()
            }
        }
    }

    override fun onTierSelected(selectedId: String) {
        // Selections made while the list is still Loading are ignored.
        val content = _tiersUiState.value as? UiState.Content ?: return
        // Updating the state also makes the `init` collector store this id in the params holder.
        _tiersUiState.value = content.copy(selectedId = selectedId)
        content.tiers.find { it.id == selectedId }?.let {
            logTierSelected(it)
            checkIfScheduleDialogShouldBeShown(it)
        }
    }

    override fun goBack() {
        navigator.goBack()
        CoreAnalytics.event("onOverviewBack")
    }

    override fun close() {
        orderOutputFlow.emit(OrderOutputEvent.Close)
    }

    override fun updateMapPadding(top: Int, bottom: Int) {
        basicMapController.setMapPadding(top, bottom, this::class)
    }

    /**
     * The dialog is requested only for schedule-only tiers. It is shown when no preorder was
     * picked, or when the picked date is earlier than now (Prague time) plus
     * `earliestAllowedToCheckOnSelect`. For example, at 10:00 with 30 minutes allowed, an order
     * for 10:15 falls before 10:30 and shows the dialog. A non-date order time or a missing
     * duration means no dialog.
     */
    private fun checkIfScheduleDialogShouldBeShown(tierItem: TiersDataSource.TierItem) {
        val availabilityState = tierItem.availabilityState
        val showScheduleDialog = if (availabilityState is AvailabilityState.Available.OnlyScheduled) {
            if (availabilityState.preorderNotSelected) {
                true
            } else {
                val orderDateTime = (orderingParamsHolder.orderTime as? OrderTime.Date)?.date
                val earliestArrivalTime = availabilityState.earliestAllowedToCheckOnSelect?.let { earliestArrivalDuration ->
                    Instant.now().atZone(ServerTime.PRAGUE_TIMEZONE).plus(earliestArrivalDuration)
                }
                // ordered time earlier than the earliest allowed one -> ask for another date
                if (orderDateTime != null && earliestArrivalTime != null) {
                    orderDateTime.isBefore(earliestArrivalTime)
                } else {
                    false
                }
            }
        } else {
            false
        }
        if (showScheduleDialog) {
            // `send` is called from a coroutine started in `viewModelScope`.
            viewModelScope.launch {
                _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.ShowScheduleDateDialog)
            }
        }
    }

    /**
     * Picks the selection for the new list. An existing Content selection is kept if its id is
     * still present, otherwise the first tier is chosen. From Loading, the params holder's id is
     * used when present in the list, otherwise the first tier.
     */
    private fun setTiers(originTiers: List<TiersDataSource.TierItem>, promisedTip: PromisedTip?) {
        if (originTiers.isEmpty()) {
            _tiersUiState.value = UiState.Loading()
            return
        }

        // The list is non-empty here, so the first call fixes `initialTiersOrder` to a non-empty
        // order.
        val tiers = sortByInitialOrder(originTiers)

        _tiersUiState.value = when (val uiState = _tiersUiState.value) {
            is UiState.Content -> {
                if (tiers.any { it.id == uiState.selectedId }) {
                    // Compares only the id sequences. Equal order copies the existing state and
                    // replaces items and tip.
                    if (uiState.tiers.map { tier -> tier.id } == tiers.map { tier -> tier.id }) {
                        // order is same -> just replace with new items
                        uiState.copy(tiers = tiers, promisedTip = promisedTip)
                    } else {
                        // new order -> new content with the same selection
                        UiState.Content(uiState.selectedId, tiers, promisedTip = promisedTip)
                    }
                } else {
                    // selected Id is not in data set -> reset selection
                    UiState.Content(tiers.first().id, tiers, promisedTip = promisedTip)
                }
            }
            is UiState.Loading -> {
                // Restores a selection kept in the params holder, for example after the tiers were
                // cleared by a reload.
                orderingParamsHolder.selectedTierId?.let { paramsSelection ->
                    if (tiers.any { it.id == paramsSelection }) {
                        UiState.Content(paramsSelection, tiers, promisedTip = promisedTip)
                    } else {
                        UiState.Content(tiers.first().id, tiers, promisedTip = promisedTip)
                    }
                } ?: UiState.Content(tiers.first().id, tiers, promisedTip = promisedTip)
            }
        }
    }

    // keeps the order of the first received tiers, unknown tiers go last
    private fun sortByInitialOrder(tiers: List<TiersDataSource.TierItem>): List<TiersDataSource.TierItem> {
        // The first list received defines the display order for all later lists.
        if (!::initialTiersOrder.isInitialized) {
            initialTiersOrder = tiers.map { it.id }
        }
        val (existingTiers, obsoleteTiers) = tiers.partition { initialTiersOrder.contains(it.id) }
        val existingTiersById = existingTiers.associateBy { it.id }
        // Example: initial order [a, b, c] and new list [c, d, a] give [a, c, d]. Known ids follow
        // the initial order, and unseen ids keep their incoming order at the end.
        return initialTiersOrder.mapNotNull { existingTiersById[it] } + obsoleteTiers
    }

    private fun logTierSelected(tier: TiersDataSource.TierItem) {
        // Builds the value logged under "eta". For example, an available tier with 5 ETA minutes
        // gives "available (5)", and without an ETA just "available".
        val event = when (tier.availabilityState) {
            is AvailabilityState.Available.Anytime -> StringBuilder("available").apply {
                tier.etaMinutes?.let { eta ->
                    append(" ($eta)")
                }
            }.toString()

            is AvailabilityState.Available.OnlyScheduled -> "schedule-only"
            is AvailabilityState.Unavailable.CannotSchedule -> "cannot-schedule"
            is AvailabilityState.Unavailable.Busy -> "busy"
            is AvailabilityState.Unavailable.RideTooShort -> "too-short"
        }

        eventsClient.logEvent("onTierSelected", "id" to tier.id, "eta" to event)
    }

    /**
     * Supplies the two assisted data sources. All other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            tiersDataSource: TiersDataSource,
            orderOverviewDataSource: OrderOverviewDataSource,
        ): OrderOverviewViewModelImpl
    }
}
