/*
 * Loads a delivery order overview for the current pickup, first destination and payer profile, and
 * exposes it as flows. loadData writes the response into one state flow, and ban, currency, the
 * selected tier and its ETA are all derived from it. The selected tier also follows the tier id
 * held in OrderingParamsHolder. reset and resetTiers clear that same flow, so every derived flow
 * updates with it.
 */
package com.norbetra.android.pas.feature.order.overview.datasource

import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverviewRequest
import com.norbetra.android.open_api.generated.models.DeliveryTierOverviewData
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Requires a pickup stop and at least one destination: the !! and first() throw when either is
 * missing. Only the first destination is sent.
 */
internal fun OrderingParams.toDeliveryOrderOverviewRequest(
    payerProfileId: String,
    paymentMethodId: String,
): DeliveryOrderOverviewRequest {
    val pickup = stops.pickup!!
    val destination = stops.destinations.first()

    return DeliveryOrderOverviewRequest(
        destination = destination.locationAndAddress.toPosition(),
        payerProfileId = payerProfileId,
        paymentMethodId = paymentMethodId,
        pickup = pickup.locationAndAddress.toPosition()
    )
}

@SingleIn(OrderScope::class)
class DeliveryOrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val payerProfilesRepository: PayerProfilesRepository,
) : OrderOverviewDataSource {

    private val _overviewData = MutableStateFlow<DeliveryOrderOverview?>(null)
    /**
     * Recomputes when either the overview or the selected tier id changes, and yields null while
     * nothing is loaded or when no tier has that id.
     */
    private val _selectedTier: Flow<DeliveryTierOverviewData?> = combine(
        _overviewData.map { it?.tiers },
        orderingParamsHolder.paramsFlow.map { it.selectedTierId },
    ) { tiers, tierId ->
        tiers?.find { it.tierId == tierId }
    }

    val overviewData: StateFlow<DeliveryOrderOverview?> = _overviewData
    val selectedTier: Flow<DeliveryTierOverviewData?> = _selectedTier

    override val banInfo: Flow<OrderingBan?> = overviewData.map { it?.ban }
    /**
     * An unavailable tier gives null instead of its estimate.
     */
    override val destinationEta: Flow<String?> = selectedTier.map { it?.takeIf { t -> t.available }?.destinationArrivalEstimate }
    override val tipAutocharged: Flow<PromisedTip?> = MutableStateFlow(null)
    /** Currency of the loaded overview. */
    val ccy: Flow<String?> = _overviewData.map { it?.ccy }
    /**
     * Falls back to one minute while no overview is loaded.
     */
    override val validFor: Duration get() = _overviewData.value?.validFor ?: 1.minutes

    override suspend fun loadData() {
        apiProcessor.launch {
            // While payer profiles are not loaded, no request is made and any earlier overview
            // stays in place.
            val profiles = payerProfilesRepository.payerProfiles.value ?: return@launch
            val profileId = profiles.currentProfileId
            val methodId = profiles.selectedMethod.id
            val request = orderingParamsHolder.orderingParams.toDeliveryOrderOverviewRequest(
                profileId, methodId,
            )
            _overviewData.value = api.deliveryOrderOverview(request)
        }
    }

    override fun reset() {
        _overviewData.value = null
    }

    override fun resetTiers() {
        // Keeps ban, currency and validity but drops every tier, so selectedTier and
        // destinationEta become null; does nothing when no overview is loaded.
        _overviewData.value = _overviewData.value?.copy(tiers = emptyList())
    }
}
