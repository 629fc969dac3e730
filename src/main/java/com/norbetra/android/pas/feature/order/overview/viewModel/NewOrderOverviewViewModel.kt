/*
 * Drives the new-order overview screen. It turns tier lists into a selectable UI state, reloads
 * overview data every minute and whenever the order time changes, and turns fetched durations into
 * a formatted destination arrival time. Tier selection flows both ways: user picks rewrite the
 * state, and a collector in init copies each new selected id into orderingParams. createOrder
 * branches on the order time: a dated time goes through the preorder use case, any other through
 * the plain order use case. Any returned dialog action is sent on a single-action channel for the
 * screen, and the ban state gates the preorder button.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderButtonStateUseCase
import com.norbetra.android.open_api.generated.models.OrderingBan
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Suppress("LongParameterList")
class NewOrderOverviewViewModel @AssistedInject constructor(
    @Assisted private val tiersDataSource: TiersDataSource,
    @Assisted private val createOrderUseCase: CreateOrderUseCase,
    @Assisted internal val orderOverviewDataSource: OrderOverviewDataSource,
    @Assisted private val getNoteItemUseCase: GetNoteItemUseCase,
    @Assisted private val getPreorderButtonStateUseCase: GetPreorderButtonStateUseCase,
    @Assisted private val getOrderBanStateUseCase: OrderBanStateUseCase,
    private val createPreorderUseCase: CreatePreorderUseCase,
    private val createOrderEventBus: CreateOrderEventBus,
    private val basicMapController: BasicMapController,
    private val floatingPlacesController: FloatingPlacesController,
    internal val orderingParams: OrderingParams,
) : OrderOverviewViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted tiersDataSource: TiersDataSource,
            @Assisted createOrderUseCase: CreateOrderUseCase,
            @Assisted orderOverviewDataSource: OrderOverviewDataSource,
            @Assisted getNoteItemUseCase: GetNoteItemUseCase,
            @Assisted getPreorderButtonStateUseCase: GetPreorderButtonStateUseCase,
            @Assisted orderBanStateUseCase: OrderBanStateUseCase,
        ): NewOrderOverviewViewModel
    }

    /**
     * Stays Loading until the first tier list reaches setTiers, which then always switches it to
     * Content.
     */
    private val _tiersUiState = MutableStateFlow<UiState>(
        UiState.Loading(1)
    )
    override val tiersUiState = _tiersUiState.asStateFlow()

    private val _showDialogAction =
        SingleAction<OrderOverviewDialogHelper.ShowDialogAction>()
    override val showDialogAction = _showDialogAction.actions

    private val _destinationEta = MutableStateFlow<String?>(null)
    val destinationEta = _destinationEta.asStateFlow()

    override val noteItem = getNoteItemUseCase.getNoteItemState()
    /**
     * Emits null, which hides the button, whenever the ban state disables the order button;
     * otherwise it passes the latest button data through. It is recomputed whenever either source
     * emits.
     */
    override val preorderButton = combine(
        getPreorderButtonStateUseCase.getButtonData(),
        getOrderBanStateUseCase.getBanState(),
    ) { button, banState -> if (banState.isOrderButtonEnabled) button else null }
    override val banState = getOrderBanStateUseCase.getBanState()

    /**
     * Fixed at true, so handleDestinationEtaEstimate only checks whether an arrival duration is
     * present.
     */
    private val destinationEtaEnabled = true

    /**
     * Loads immediately and then every 60 seconds until the coroutine is cancelled. Params are
     * read fresh on each pass, so later changes are picked up.
     */
    override fun startLoadingOverviewData(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            while (isActive) {
                orderOverviewDataSource.loadData(orderingParams.getParams())
                delay(60_000)
            }
        }
    }

    /**
     * Does nothing while tiers are still loading. It also moves the picked id to the front of the
     * collapsed order when it sat beyond the second slot.
     */
    override fun onTierSelected(selectedId: String) {
        (_tiersUiState.value as? UiState.Content)?.let {
            _tiersUiState.value = it.copy(selectedId = selectedId).reorderCollapsedItems()
        }
    }

    override fun onBanWarningConfirmed(orderingBan: OrderingBan) {
        getOrderBanStateUseCase.disableWarning(orderingBan)
    }

    /**
     * The preorder branch runs inside a coroutine, while the plain order use case returns its
     * action directly and hands the scope to send. A null action means no dialog is shown.
     */
    override fun createOrder() {
        val orderTime = orderingParams.orderTime
        if (orderTime is OrderTime.Date) {
            viewModelScope.launch {
                val showDialogAction = createPreorderUseCase.execute(orderTime.date)
                if (showDialogAction != null) {
                    _showDialogAction.send(showDialogAction)
                }
            }
        } else {
            createOrderUseCase.execute(false)?.let { action ->
                _showDialogAction.send(action, viewModelScope)
            }
        }
    }

    override fun goBack() {
        createOrderEventBus.emitEvent(CreateOrderEventBus.Event.GoBackToStart)
    }

    /**
     * Padding is applied first, then the floating places are refreshed.
     */
    override fun updateMapPadding(top: Int, bottom: Int) {
        basicMapController.setMapPadding(top, bottom, false)
        floatingPlacesController.refresh(true)
    }

    override fun showSelectPaymentDialog() {
        viewModelScope.launch {
            _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.ShowSelectPaymentDialog)
        }
    }

    override fun showScheduleDateDialog() {
        viewModelScope.launch {
            _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.ShowScheduleDateDialog)
        }
    }

    init {
        viewModelScope.launch {
            // Loading states are skipped, and distinctUntilChanged makes only real selection
            // changes write to orderingParams.
            _tiersUiState.filterIsInstance<UiState.Content>()
                .map { it.selectedId }
                .distinctUntilChanged()
                .collect { id -> orderingParams.selectedTierId = id }
        }
        viewModelScope.launch {
            tiersDataSource.getTiers().collect { setTiers(it) }
        }
        // collectLatest cancels the running minute loop whenever durations or order time change,
        // so only one ETA loop runs at a time. Repeating every 60 seconds keeps an ETA based on
        // "now" moving forward.
        viewModelScope.launch {
            combine(
                orderOverviewDataSource.getDurations().filterNotNull().distinctUntilChanged(),
                orderingParams.getParamsFlow()
                    .map { it.orderTime }
                    .distinctUntilChanged(),
            ) { durations, orderTime -> durations to orderTime }
                .collectLatest { (durations, orderTime) ->
                    while (isActive) {
                        handleDestinationEtaEstimate(durations, orderTime)
                        delay(60_000)
                    }
                }
        }
        viewModelScope.launch {
            var collectEnabled = false
            orderingParams.getParamsFlow()
                .map { it.orderTime }
                .distinctUntilChanged()
                .collect { orderTime ->
                    // The first emission is skipped; later order time changes reload the data.
                    if (collectEnabled) {
                        orderOverviewDataSource.loadData(orderingParams.getParams())
                    }
                    collectEnabled = true
                }
        }
        getOrderBanStateUseCase.launch(viewModelScope)
        CoreAnalytics.event("overviewWithTiers")
    }

    /**
     * Throws NoSuchElementException on an empty list when it falls back to first(). Example:
     * selected "b" with old ids [a,b,c] and new ids [a,b,c] keeps collapsedSort and only swaps in
     * the new tier data. If the new list lacks "b", the first tier is selected and collapsedSort
     * becomes the new list order.
     */
    internal fun setTiers(tierItems: List<TiersDataSource.TierItem>) {
        _tiersUiState.value = when (val oldState = _tiersUiState.value) {
            is UiState.Content -> {
                val preselectedId = oldState.selectedId
                if (tierItems.find { it.id == preselectedId } == null) {
                    UiState.Content(tierItems.first().id, tierItems, tierItems.map { it.id })
                } else {
                    val oldIds = oldState.tiers.map { it.id }
                    val newIds = tierItems.map { it.id }
                    if (oldIds == newIds) {
                        oldState.copy(tiers = tierItems)
                    } else {
                        // The selection survives but the ids changed, so collapsedSort is rebuilt
                        // from the new order and then reordered around the selection.
                        UiState.Content(preselectedId, tierItems, tierItems.map { it.id })
                            .reorderCollapsedItems()
                    }
                }
            }

            is UiState.Loading -> {
                // On the first list, the selection comes from the id already stored in
                // orderingParams, if that tier still exists.
                val preselectedId = orderingParams.selectedTierId
                if (preselectedId == null || tierItems.find { it.id == preselectedId } == null) {
                    UiState.Content(tierItems.first().id, tierItems, tierItems.map { it.id })
                } else {
                    UiState.Content(preselectedId, tierItems, tierItems.map { it.id })
                        .reorderCollapsedItems()
                }
            }
        }
    }

    /**
     * Example: collapsedSort [a,b,c,d] with "c" selected gives index 2 > 1, so the result is
     * [c,a,b,d]. An index of 0, 1 or -1 leaves the state unchanged. The rest of the order is
     * rebuilt from tiers order, not from the previous collapsedSort.
     */
    private fun UiState.Content.reorderCollapsedItems(): UiState.Content {
        val index = collapsedSort.indexOf(selectedId)
        return if (index > 1) {
            val ids = (tiers.filterNot { it.id == selectedId }.map { it.id })
            copy(collapsedSort = listOf(selectedId) + ids)
        } else {
            this
        }
    }

    /**
     * Example: arrival 5 min and ride 20 min with a non-dated order time gives now + 25 min. A
     * Date order time is offset from the scheduled instant instead. The result is formatted as a
     * short localized time in the device zone. A null arrival duration clears the ETA.
     */
    internal fun handleDestinationEtaEstimate(
        durations: OrderOverviewDataSource.Durations,
        orderTime: OrderTime,
    ) {
        val arrivalDuration = durations.arrival
        val rideDuration = durations.ride
        if (destinationEtaEnabled && arrivalDuration != null) {
            val totalDuration = arrivalDuration + rideDuration
            val arrivalTime = when (orderTime) {
                is OrderTime.Date -> orderTime.date.toInstant()
                else -> Instant.now()
            }.plusSeconds(totalDuration.seconds)

            _destinationEta.value = DateTimeFormatter
                .ofLocalizedTime(FormatStyle.SHORT)
                .withZone(ZoneId.systemDefault())
                .format(arrivalTime)
        } else {
            _destinationEta.value = null
        }
    }

    /**
     * Nothing here reads Loading.count, and this class never sets isPreorder, so it stays false.
     */
    sealed class UiState {
        data class Loading(
            val count: Int,
        ) : UiState()

        data class Content(
            val selectedId: String,
            val tiers: List<TiersDataSource.TierItem>,
            val collapsedSort: List<String>,
            val isPreorder: Boolean = false,
        ) : UiState()
    }
}
