package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * If the promo code's validTo day has not yet passed (Prague time), wait until the next day starts
 * (plus a few seconds) and reload the overview data.
 */
internal class ResetPromoCodeExpiryAction(private val claim: PromoCodeClaim, private val useCase: OverviewTiersDataUpdatesUseCase) {
    suspend fun run() {
        // A date-only validTo still counts for its whole day, so expiry is the next Prague
        // midnight.
        val validTo = claim.validTo.plusDays(1).atStartOfDay(ServerTime.PRAGUE_TIMEZONE).toKotlinInstant()
        val validForMs = validTo - useCase.serverTime.instantTime
        if (validForMs > 0.seconds) {
            // Reload fires five seconds past that boundary; a past boundary skips it.
            delay(validForMs + 5.seconds)
            useCase.orderOverviewRepository.loadData()
        }
    }
}
