package com.norbetra.android.pas.feature.order.api

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource.Durations
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverviewRequest
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.Position
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One instance per OrderTempScope, so every collector of banInfo and durations shares the overview
 * kept here.
 */
@OrderTempScope
class DeliveryOrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    private val payerProfilesRepository: PayerProfilesRepository,
) : OrderOverviewDataSource {

    /**
     * Null until the first successful load and again after reset(); both derived flows then emit
     * null.
     */
    private val _overviewData = MutableStateFlow<DeliveryOrderOverview?>(null)
    val overviewData: StateFlow<DeliveryOrderOverview?> = _overviewData

    override val banInfo: Flow<OrderingBan?> = DeliveryOrderOverviewBanFlow(_overviewData)
    override val durations: Flow<Durations?> = DeliveryOrderOverviewDurationsFlow(_overviewData, this)

    override suspend fun loadData(orderingParams: OrderingParams.Params) {
        // The value is replaced only once the request returns, so the previous overview stays
        // visible until then.
        apiProcessor.launch {
            // The request names the current payer profile and its default payment method; without
            // loaded profiles nothing is requested.
            val profiles = payerProfilesRepository.payerProfiles.value ?: return@launch
            _overviewData.value = api.deliveryOrderOverview(
                orderingParams.toDeliveryOrderOverviewRequest(profiles.currentProfileId, profiles.selectedMethod.id)
            )
        }
    }

    override fun reset() {
        _overviewData.value = null
    }

    /**
     * A member extension, so the durations collector needs this data source in scope to call it.
     * Today's delivery overview carries no arrival or ride duration, so there are none to show.
     */
    internal fun DeliveryOrderOverview.toDurations(): Durations? {
        return null
    }

}

private fun OrderingParams.Params.toDeliveryOrderOverviewRequest(
    payerProfileId: String,
    paymentMethodId: String,
): DeliveryOrderOverviewRequest {
    // Throws NullPointerException when either place or its locationAndAddress is missing; load
    // only with both set.
    val pickup = pickupPlace?.locationAndAddress!!
    val destination = destinationPlace?.locationAndAddress!!
    val pickupPosition = Position(pickup.latitude, pickup.longitude, pickup.address)
    val destinationPosition = Position(
        destination.latitude,
        destination.longitude,
        destination.address
    )
    // The destination goes first, then the payer profile and payment method, then the pickup
    return DeliveryOrderOverviewRequest(destinationPosition, payerProfileId, paymentMethodId, pickupPosition)
}
