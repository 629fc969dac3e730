/*
 * Turns the stream of promo code states into titles for the promo code bar. Available and
 * NotAvailable states are both formatted from their promo code. Any other non-null state emits a
 * null title.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.promocode.PromoCodeStateUseCase
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarFormatter
import com.norbetra.android.pas.feature.order.promocode.PromoCodeTitle

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class FirstScreenPromoCodeBarUseCase @Inject constructor(
    private val formatter: PromoCodeBarFormatter,
    private val promoCodeStateUseCase: PromoCodeStateUseCase,
) {
    operator fun invoke(): Flow<PromoCodeTitle?> {
        // A null state is filtered out and emits nothing, whereas an unhandled state still emits a
        // null title.
        return promoCodeStateUseCase.getPromoCodeState()
            .filterNotNull()
            .map { state ->
                when (state) {
                    is PromoCodeStateUseCase.PromoCodeState.Available -> formatter.title(state.promoCode)
                    is PromoCodeStateUseCase.PromoCodeState.NotAvailable -> formatter.title(state.promoCode)
                    else -> null // other states have no title on the bar
                }
            }
    }
}
