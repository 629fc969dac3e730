/*
 * Holds what a special-request inconsistency dialog needs: whether the request was ReducedValue or
 * Removed, and a resolution that switches either the tier or the service type.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PassengerOverviewTierData

data class SpecialRequestInconsistencyDialogData(val type: InconsistencyDialogType, val resolution: WarningResolution) {

    sealed interface InconsistencyDialogType {

        data object ReducedValue : InconsistencyDialogType

        data object Removed : InconsistencyDialogType
    }

    sealed interface WarningResolution {

        /**
         * Both tiers are nullable, so either side of the tier switch may be absent.
         */
        data class SwitchTier(val newTier: PassengerOverviewTierData?, val oldTier: PassengerOverviewTierData?)
            : WarningResolution

        data class SwitchServiceType(
            val problematicServiceType: OverviewServiceType,
            val currentServiceType: OverviewServiceType,
            val newServiceType: OverviewServiceType
        ) : WarningResolution
    }
}
