/*
 * Reports whether the region's taxi payment instruments include Google Pay; an empty list yields
 * false.
 */
@file:JvmName("RegionInfoRepositoryImplKt")

package com.norbetra.android.pas.base.region_info

import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.android.open_api.generated.models.RegionInfo

private const val CACHE_RADIUS_M = 10

fun RegionInfo.isGooglePayAvailable(): Boolean {
    return this.availableTaxiPaymentInstruments.contains(PaymentType.GOOGLE_PAY)
}
