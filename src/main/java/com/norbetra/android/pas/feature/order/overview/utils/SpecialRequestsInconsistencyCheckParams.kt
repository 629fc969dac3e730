/*
 * Names the change to check special requests against: a tier switch given by old and new tier ids,
 * or a new service type.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.OverviewServiceType

sealed interface SpecialRequestsInconsistencyCheckParams {

    data class TierSwitch(val oldTierId: String, val newTierId: String) : SpecialRequestsInconsistencyCheckParams

    data class ServiceSwitch(val newServiceType: OverviewServiceType) : SpecialRequestsInconsistencyCheckParams
}
