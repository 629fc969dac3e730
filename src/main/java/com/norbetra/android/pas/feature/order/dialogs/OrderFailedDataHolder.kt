package com.norbetra.android.pas.feature.order.dialogs

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.pas.feature.order.di.OrderScope
import javax.inject.Inject

@OrderScope
class OrderFailedDataHolder @Inject constructor() : DataHolder<OrderFailedDataHolder.DialogData>(null) {

    sealed interface DialogData {
        data object DistanceLongerThanAllowed : DialogData
        data object PriceOfferExpired : DialogData
        data object OrderLimitExceeded : DialogData
    }
}
