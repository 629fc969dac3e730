/*
 * Keeps which order-failure dialog is waiting to be shown, starting at null for none, with one
 * instance shared within the order scope.
 */
package com.norbetra.android.pas.feature.order.dialogs

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(OrderScope::class)
class OrderFailedDataHolder @Inject constructor() : DataHolder<OrderFailedDataHolder.DialogData?>(null) {

    /**
     * Each case is a data object with no payload, so only the kind of failure is stored.
     */
    sealed interface DialogData {
        data object DistanceLongerThanAllowed : DialogData
        data object PriceOfferExpired : DialogData
        data object OrderLimitExceeded : DialogData
    }
}
