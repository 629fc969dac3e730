package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.open_api.generated.models.DriverPosition
import com.norbetra.android.open_api.generated.models.PromisedTip
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Each value emitted is a complete list of tiers.
 */
interface TiersDataSource {
    val tiers: Flow<List<TierItemData>>

    data class TierItemData(
        val id: String,
        val icon: IconSource,
        val name: StringHolder,
        val description: StringHolder,
        val prices: Prices?,
        val promisedTip: PromisedTip?,
        val arrivalText: StringHolder?,
        val availabilityState: AvailabilityState,
        val driverPositions: List<DriverPosition>?,
        val etaMinutes: Long?,
        val showTierInfo: Boolean,
        val promoCodeClaimEligible: Boolean?,
    ) {
        data class Prices(
            val price: StringHolder,
            val beforeDiscount: StringHolder?,
        )

        data class ArrivalDuration(
            val duration: Duration,
            val isEstimated: Boolean,
        )

        // Sealed at both levels, so a when over these subtypes is exhaustive, and adding a state
        // forces every such when to be updated.
        sealed interface AvailabilityState {
            sealed interface Available : AvailabilityState {
                data object Anytime : Available
                /**
                 * Still counts as Available, so a check on the Available type alone also matches
                 * this case.
                 */
                data class OnlyScheduled(
                    val preorderNotSelected: Boolean,
                    val earliestAllowedToCheckOnSelect: Duration?,
                ) : Available
            }

            sealed interface Unavailable : AvailabilityState {
                data object Busy : Unavailable
                data class RideTooShort(
                    val minKm: Int?,
                ) : Unavailable
                data object CannotSchedule : Unavailable
            }
        }
    }
}
