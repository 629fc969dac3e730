/*
 * Immutable snapshot of everything chosen while placing an order, with defaults that describe an
 * empty taxi order. Derived properties work out the effective order time, the tier chosen for the
 * current service type, and which selected special requests fit both that tier and that service
 * type.
 */
package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.order.defaultOrderTime
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.open_api.generated.models.SpecialRequest
import com.norbetra.android.pas.feature.order.utils.isDelivery
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList

data class OrderingParams(
    val serviceType: OverviewServiceType = OverviewServiceType.TAXI,
    val stops: Stops = Stops(null, emptyList()),
    val noteForDriver: String? = null,
    val allSelectedSpecialRequests: ImmutableList<SelectedSpecialRequest>? = null,
    val deliveryParams: DeliveryParams? = null,
    val rider: Rider = Rider.Me,
    val preselectedTierId: String? = null,
    val selectedTiersMap: ImmutableMap<OverviewServiceType, String?> = persistentMapOf(),
    val serviceBoxAction: ServiceBoxAction? = null,
    val projectCode: String? = null,
    val prefilledSpecialRequests: PrefilledSpecialRequests? = null,
    val selectedOrderTime: OrderTime? = null,
    val orderType: OrderType = OrderType.Taxi,
    val selectedSpecialRequests: ImmutableList<SpecialRequest>? = null,
) {
    // Delivery is always ordered now; other services use the selected time or the default one
    val orderTime: OrderTime get() = when {
        !serviceType.isDelivery -> selectedOrderTime ?: defaultOrderTime
        else -> OrderTime.Now
    }

    /**
     * Tiers are kept per service type, so switching service type brings back the tier chosen for
     * it, or null if none was chosen.
     */
    val selectedTierId: String? get() = selectedTiersMap[serviceType]

    val selectedSpecialRequestsCurrentlyApplicable: ImmutableList<SelectedSpecialRequest>?
        get() = allSelectedSpecialRequests
            ?.filter {
                // A request is kept only if its option lists both the current tier id and the
                // current service type. The result is null when allSelectedSpecialRequests is
                // null.
                it.option.applicableTierIds.contains(selectedTierId) &&
                    it.option.applicableServiceTypes.contains(serviceType)
            }
            ?.toImmutableList()
}
