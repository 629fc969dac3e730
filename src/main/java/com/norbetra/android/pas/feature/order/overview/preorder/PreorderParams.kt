/*
 * Groups the inputs of a preorder: the stops, optional special requests, driver note and other
 * passenger, and the service type, as one immutable value.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.TypedSpecialRequest
import com.norbetra.android.pas.feature.order.params.Stops

data class PreorderParams(
    val stops: Stops,
    val specialRequests: Set<TypedSpecialRequest>?,
    val noteForDriver: String?,
    val otherPassenger: AnonymousPassenger?,
    val serviceType: OverviewServiceType,
)
