package com.norbetra.android.core.model

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.open_api.generated.models.RidePayment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A null price leaves the row suffix null. useAbsolut is forwarded to newFormat, and rows
 * keep the input order.
 */
fun List<RidePayment>.toUiModel(useAbsolut: Boolean): ImmutableList<IconTextRowWidgetData> {
    return this.map {
        IconTextRowWidgetData(
            icon = IconSource.ThemedUrl(it.paymentMethod.icon),
            text = it.paymentMethod.name,
            suffix = it.price?.newFormat(useAbsolut = useAbsolut)
        )
    }.toImmutableList()
}
