/*
 * Holds a promo code's discount text and optional expiration for display.
 */
package com.norbetra.android.pas.feature.order.promocode

import com.norbetra.android.core.StringHolder

public data class PromoCodeTitle(
    val discount: StringHolder,
    val expiration: StringHolder?,
)
