/*
 * Models the promo code row as one of three states: hidden, shown but disabled with a warning, or
 * enabled with only a title.
 */
package com.norbetra.android.pas.feature.order.promocode

import com.norbetra.android.core.StringHolder

internal sealed interface PromoCodeViewState {

    data object Hidden : PromoCodeViewState

    data class Disabled(
        val title: PromoCodeTitle,
        val warning: StringHolder,
    ) : PromoCodeViewState

    data class Enabled(
        val title: PromoCodeTitle,
    ) : PromoCodeViewState
}
