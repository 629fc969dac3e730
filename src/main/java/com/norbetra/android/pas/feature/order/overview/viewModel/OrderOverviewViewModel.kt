/*
 * Runs the order overview screen. It picks the taxi or delivery data sources, tiers source and
 * bottom sheet from the order type held in OrderingParamsHolder. startLoadingOverviewData reloads
 * overview data on a repeating timer while the view is visible. It also reloads when the selected
 * payer profile or selected promo code changes, and when the selected promo code expires.
 * startUpdateDriverPositions shows moving objects on the map and pushes the selected tier's driver
 * positions to DriversPositionController until that coroutine ends.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.getSelectedBusinessProfile
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OrderOverviewViewModel @Inject constructor(
    private val navigator: OrderOverviewNavigator,
    @SubcomponentInstance private val basicMapController: BasicMapController,
    private val orderOutputFlow: OrderOutputFlow,
    internal val driversPositionController: DriversPositionController,
    private val tiersViewModelFactory: TiersViewModelImpl.Factory,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val deliveryBottomSheetViewModel: Provider<DeliveryOrderBottomSheetViewModel>,
    private val taxiBottomSheetViewModel: Provider<TaxiOrderBottomSheetViewModel>,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    internal val serverTime: ServerTime,

    deliveryDataSource: Provider<DeliveryOrderOverviewDataSource>,
    taxiDataSource: Provider<TaxiOrderOverviewDataSource>,
    deliveryTiersDataSource: Provider<DeliveryTiersDataSource>,
    taxiTiersDataSource: Provider<TaxiTiersDataSource>,

    inputParams: OrderFeature.InputParams,
) : LogViewModel() {

    /**
     * Holds the one pending reload timed to the selected promo code's expiry. It is cancelled and
     * replaced each time the selected claim changes.
     */
    private var promoCodeExpiredJob: Job? = null

    private val dialogToolbar = inputParams.isDialogToolbar

    /**
     * The order type is read once, when the view model is constructed, so it must already be set
     * in orderingParamsHolder at that point.
     */
    private val tiersDataSource: TiersDataSource = when (orderingParamsHolder.getOrderType()) {
        is OrderType.Taxi -> taxiTiersDataSource.get()
        is OrderType.Delivery -> deliveryTiersDataSource.get()
    }

    /**
     * Lazy, so the data source is created on first use. The same instance is then shared by the
     * tiers view models, the polling loop and the promo code reloads.
     */
    internal val overviewDataSource: OrderOverviewDataSource by lazy {
        when (orderingParamsHolder.getOrderType()) {
            is OrderType.Taxi -> taxiDataSource.get()
            is OrderType.Delivery -> deliveryDataSource.get()
        }
    }

    /**
     * Every get() builds a new tiers view model, but each one is wired to this view model's single
     * tiersDataSource and overviewDataSource.
     */
    val tiersViewModelProvider = Provider {
        tiersViewModelFactory.create(
            tiersDataSource,
            overviewDataSource,
        )
    }

    // The tier matching the selected tier id, or null when none matches
    private val selectedTier = tiersDataSource.tiers.combine(
        orderingParamsHolder.paramsFlow.map { it.selectedTierId }
    ) { tiers, selectedTier ->
        tiers.firstOrNull { it.id == selectedTier }
    }.distinctUntilChanged()

    val isDialogToolbar = dialogToolbar

    /**
     * A getter, unlike the data sources, so the order type is read again on every access.
     */
    val bottomSheetViewModelProvider: Provider<out OverviewBottomSheetViewModel>
        get() = when (orderingParamsHolder.getOrderType()) {
            is OrderType.Taxi -> taxiBottomSheetViewModel
            is OrderType.Delivery -> deliveryBottomSheetViewModel
        }

    /**
     * Each pass loads data and then waits validFor, measured after loadData returns. For example,
     * a validFor of 30 seconds gives a 30000 ms delay between loads. The loop stops when the
     * coroutine from launchWhenVisible is no longer active.
     */
    fun startLoadingOverviewData(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            while (isActive) {
                overviewDataSource.loadData()
                delay(overviewDataSource.validFor.inWholeMilliseconds)
            }
        }

        // Each profile snapshot is reduced to one id: the selected business profile's id if
        // present, otherwise the personal profile's id. Null snapshots and snapshots with neither
        // id are dropped, so switching from business to personal changes the id and triggers a
        // reload.
        payerProfilesRepository.getPayerProfiles()
            .mapNotNull { it?.getSelectedBusinessProfile()?.id ?: it?.personal?.id }
            .distinctUntilChanged()
            .drop(1) // Skip the initial profile
            .onEach { overviewDataSource.loadData() }
            .launchIn(viewModelScope)

        // The selected claim is null when there are no claims or none is selected. The
        // deduplicated stream is collected twice. The branch inside also reloads data on every
        // change after the first value. The outer chain reschedules the expiry reload for every
        // value, including the first.
        promoCodeClaimsRepository
            .getAllPromoCodesFlow()
            .map { promoCodes -> promoCodes?.promoCodeClaims?.firstOrNull { it.selected } }
            .distinctUntilChanged()
            .also { promoCodeClaimFlow ->
                promoCodeClaimFlow
                    .drop(1) // Ignore the initial claim
                    .onEach { overviewDataSource.loadData() }
                    .launchIn(viewModelScope)
            }
            .onEach { promoCodeClaim -> resetPromoCodeExpiryJob(promoCodeClaim) }
            .launchIn(viewModelScope)
    }

    fun startUpdateDriverPositions(livingViewOwner: LivingViewOwner) {
        livingViewOwner.launchWhenVisible {
            // The finally block hides moving objects even when the coroutine is cancelled, so the
            // map never keeps them visible after this collection stops.
            try {
                basicMapController.setMovingObjectsVisibility(visible = true)

                selectedTier
                    .map {
                        // If no tier matches the selected id, this yields null, which orEmpty
                        // turns into an empty list, so the map positions are cleared.
                        it?.driverPositions
                    }
                    .collect { driverPositions ->
                        driversPositionController.updateMapPositions(driverPositions.orEmpty())
                    }
            } finally {
                basicMapController.setMovingObjectsVisibility(visible = false)
            }
        }
    }

    fun goBack() {
        navigator.goBack()
        CoreAnalytics.event("onOverviewBack")
    }

    fun close() {
        orderOutputFlow.emit(OrderOutputEvent.Close)
    }

    fun updateMapPadding(topPadding: Int, bottomPadding: Int) {
        basicMapController.setMapPadding(topPadding, bottomPadding, this::class)
    }

    /**
     * Cancelling first ensures that only the latest selected claim is timed. A null claim leaves
     * nothing scheduled.
     */
    private fun resetPromoCodeExpiryJob(promoCodeClaim: PromoCodeClaim?) {
        promoCodeExpiredJob?.cancel()
        if (promoCodeClaim == null) {
            return
        }
        promoCodeExpiredJob = viewModelScope.launch {
            // Expiry is taken as the start of the day after validTo in ServerTime.PRAGUE_TIMEZONE.
            // For example, validTo on the 10th gives the first instant of the 11th in that zone.
            // The gap is measured against serverTime rather than the device clock.
            val validToAt3Am = promoCodeClaim.validTo.plusDays(1).atStartOfDay(
                ServerTime.PRAGUE_TIMEZONE
            )
            val difference = validToAt3Am.toKotlinInstant() - serverTime.getInstantTime()
            if (difference <= Duration.ZERO) {
                // Nothing to wait for if the promo code is expired already
                return@launch
            }
            // Wait 5 seconds more to make sure the promo code is already expired
            delay(difference + 5.seconds)

            // A single reload. A new timer is set only when the claim flow emits a different
            // selected claim.
            overviewDataSource.loadData()
        }
    }
}
