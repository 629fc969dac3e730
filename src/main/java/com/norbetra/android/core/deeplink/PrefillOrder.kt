/*
 * Wraps either taxi or delivery prefill data so one holder can carry both kinds.
 */
package com.norbetra.android.core.deeplink

import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill

sealed interface PrefillOrder {
    data class Taxi(val data: TaxiOrderPrefill) : PrefillOrder

    data class Delivery(val data: DeliveryOrderPrefill) : PrefillOrder
}
