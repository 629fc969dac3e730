/*
 * Groups typed special requests with an optional tier id and a service type as one immutable
 * value.
 */
package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.TypedSpecialRequest

data class PrefilledSpecialRequests(
    val typedSpecialRequests: List<TypedSpecialRequest>,
    val tierId: String?,
    val serviceType: OverviewServiceType,
)
