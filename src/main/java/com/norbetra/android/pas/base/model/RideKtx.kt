/*
 * Turns ride payments into immutable icon-text rows, one per payment, keeping order.
 */
package com.norbetra.android.pas.base.model

import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.open_api.generated.models.RidePayment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The method icon fills only the dark URL and the method name the title; a null price leaves value
 * null, otherwise newFormat gets useAbsolut unchanged.
 */
fun List<RidePayment>.toUiModel(useAbsolut: Boolean): ImmutableList<IconTextRowWidgetData> {
    return this.map { payment ->
        IconTextRowWidgetData(
            source = IconSource.ThemedUrl(
                darkUrl = payment.paymentMethod.icon,
            ),
            title = payment.paymentMethod.name,
            value = payment.price?.newFormat(useAbsolut = useAbsolut),
        )
    }.toImmutableList()
}
