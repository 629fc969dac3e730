/*
 * Builds taxi overview requests from the ordering params, loads the overview through ApiProcessor
 * and exposes it, its ban, tip, currency, selected tier and a formatted arrival time as flows. The
 * selected tier joins the loaded tier list with the tier id from OrderingParamsHolder.
 * destinationEta further combines it with the order time and a one-minute ticker, so clock-based
 * estimates refresh. A load failure sets hasLoadingError and a completed load clears it; reset
 * clears both the overview and that flag.
 */
package com.norbetra.android.pas.feature.order.overview.datasource

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.TaxiOverviewData
import com.norbetra.android.open_api.generated.models.TaxiOverviewDataRequest
import com.norbetra.android.open_api.generated.models.TaxiTierOverviewData
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import java.time.ZoneId
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val OVERVIEW_SHOWN_EVENT = "taxiOverviewShown"
/**
 * Added to a preorder's pickup time when the order has a flight number, before the ride duration
 * is added for the arrival estimate.
 */
internal val flightPreorderWaitingTime = 15.toDuration(DurationUnit.MINUTES)

fun OrderingParams.toTaxiOverviewDataRequest(
    payerProfileId: String,
    paymentMethodId: String,
): TaxiOverviewDataRequest? {
    // Only a Date order also sends requestedPickupAt, so Minutes gives SHORT_PREORDER with no
    // pickup time.
    val type = when (orderTime) {
        is OrderTime.Now -> OverviewOrderType.IMMEDIATE
        is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
        is OrderTime.Date -> OverviewOrderType.PREORDER
    }
    val date = (orderTime as? OrderTime.Date)?.date?.toKotlinInstant()

    // Invalid stops give null, and loadData then stores a null overview without calling the
    // server.
    return if (stops.isValid) {
        TaxiOverviewDataRequest(
            paymentMethodId = paymentMethodId,
            payerProfileId = payerProfileId,
            stops = stops.toDefinitions(OverviewServiceType.TAXI),
            requestedPickupAt = date,
            selectedSpecialRequests = selectedSpecialRequests?.map { it.id }?.toList(),
            preselectedTierId = preselectedTierId,
            orderType = type,
        )
    } else {
        null
    }
}

@SingleIn(OrderScope::class)
internal class TaxiOrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val dateTimeFormatter: DateTimeFormatter,
    private val eventsClient: EventsClient,
    private val payerProfilesRepository: PayerProfilesRepository,
    coroutineScope: CoroutineScope,
) : OrderOverviewDataSource {

    private val _overviewData = MutableStateFlow<TaxiOverviewData?>(null)
    val overviewData: StateFlow<TaxiOverviewData?> = _overviewData

    private val _hasLoadingError = MutableStateFlow(false)
    val hasLoadingError: StateFlow<Boolean> = _hasLoadingError

    /**
     * Null while no overview is loaded or when no tier matches the selected id.
     */
    private val _selectedTier = _overviewData.map { it?.tiers }.combine(
        orderingParamsHolder.paramsFlow.map { it.selectedTierId }
    ) { tiers, tierId ->
        tiers?.firstOrNull { it.tierId == tierId }
    }

    val selectedTier: Flow<TaxiTierOverviewData?> = _selectedTier

    override val banInfo: Flow<OrderingBan?> = _overviewData.map { it?.ban }

    init {
        // Reload the overview whenever the current payer profile changes
        coroutineScope.launch {
            // drop(1) skips the first non-null profile id, so only a later change loads;
            // collectLatest cancels a loadData still running when a newer id arrives.
            payerProfilesRepository.payerProfiles.map { it?.currentProfileId }
                .filterNotNull().drop(1).collectLatest { loadData() }
        }
    }

    /**
     * Emits at once, then every 60 seconds until the collector is cancelled; the value is ignored
     * and only makes combine recompute the estimate.
     */
    private val ticker = flow {
        while (coroutineContext.isActive) {
            emit(Unit)
            delay(60_000L)
        }
    }

    override val destinationEta = combine(
        _selectedTier,
        orderingParamsHolder.paramsFlow.map { it.orderTime },
        ticker
    ) { tier, time, _ ->
        tier ?: return@combine null
        // A preorder at a date counts as available only when preOrderAvailability is AVAILABLE;
        // Now and Minutes use the tier's own available flag, and unavailable tiers give null.
        val available = when (time) {
            is OrderTime.Date -> tier.preOrderAvailability.type == PreOrderAvailabilityType.AVAILABLE
            is OrderTime.Minutes, OrderTime.Now -> tier.available
        }
        if(available) {
            toDestinationEta(tier, time)
        } else {
            null
        }
    }

    override val tipAutocharged: Flow<PromisedTip?> = _overviewData.map { it?.promisedTip }

    /** Currency of the loaded overview. */
    val ccy: Flow<String?> = _overviewData.map { it?.ccy }

    /**
     * One minute while no overview is loaded.
     */
    override val validFor get() = _overviewData.value?.validFor ?: 1.toDuration(DurationUnit.MINUTES)

    private fun toDestinationEta(tier: TaxiTierOverviewData, orderTime: OrderTime): String =
        when (orderTime) {
            is OrderTime.Date -> {
                // Example: a 10:00 UTC pickup with a flight number becomes 10:15, plus a 25-minute
                // ride gives 10:40, shown in the device's default zone with a "~" prefix.
                val utcDate = orderTime.date.toKotlinInstant()
                val serverDate = if (orderTime.flightNumber != null)
                    utcDate + flightPreorderWaitingTime else utcDate
                val endTime = serverDate + tier.rideDuration
                val serverZone = ZoneId.systemDefault()
                val time = dateTimeFormatter.formatTime(endTime, serverZone)
                "~$time"
            }

            else -> {
                // Example: at 12:00 with a 5-minute arrival and a 20-minute ride this gives 12:25;
                // a missing arrivalDuration counts as zero. Because it reads the clock, each tick
                // moves the result.
                val now = Clock.System.now()
                val arrivalTime = now + (tier.arrivalDuration ?: Duration.ZERO)
                val endTime = arrivalTime + tier.rideDuration
                val serverZone = ZoneId.systemDefault()
                dateTimeFormatter.formatTime(endTime, serverZone)
            }
        }


    override suspend fun loadData() {
        apiProcessor.launch(
            handleError = {
                _hasLoadingError.value = true
            }
        ) {
            // Requires payer profiles to be loaded; the !! throws otherwise.
            val payerProfiles = payerProfilesRepository.payerProfiles.value!!
            _overviewData.value = orderingParamsHolder.orderingParams.toTaxiOverviewDataRequest(
                payerProfileId = payerProfiles.currentProfileId,
                paymentMethodId = payerProfiles.selectedMethod.id,
            )?.let { api.taxiOrderOverview(it) }
            // Reached only after the request returns or is skipped for invalid stops, so the flag
            // clears only when no error occurred.
            _hasLoadingError.emit(false)
        }
    }

    private fun logFirstTaxiOverviewDataReceived(params: Map<String, String>) {
        CoreAnalytics.event("taxiOverviewShown", params)
        eventsClient.logEvent("taxiOverviewShown", params)
    }

    override fun reset() {
        _overviewData.value = null
        _hasLoadingError.value = false
    }

    override fun resetTiers() {
        // Keeps everything but the tiers, so selectedTier and destinationEta turn null; has no
        // effect when nothing is loaded.
        _overviewData.value = _overviewData.value?.copy(tiers = emptyList())
    }
}
