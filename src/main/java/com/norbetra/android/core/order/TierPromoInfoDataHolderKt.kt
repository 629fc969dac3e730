/*
 * Builds the promo cache key from the tier id, else the service box action value; tier "42" gives
 * "tierId:42".
 */
@file:JvmName("TierPromoInfoDataHolderKt")

package com.norbetra.android.core.order

import com.norbetra.android.open_api.generated.models.ServiceBox

fun getTierOrServiceActionPromoKey(tierId: String?, serviceBox: ServiceBox?): String? =
    tierId?.let { "tierId:$it" } ?: serviceBox?.action?.value?.let { "action:$it" }
