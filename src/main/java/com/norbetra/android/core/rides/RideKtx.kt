/*
 * Builds IconTextRowWidgetData rows for ride details. A project code gets a fixed vector icon.
 * Payment methods get ThemedUrl icons taken from the method's own icon field.
 */
package com.norbetra.android.core.rides

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.formatter.format
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.projectCodeFill
import com.norbetra.android.open_api.generated.models.RidePayment
import com.norbetra.android.open_api.generated.models.RidePaymentMethod

fun createProjectCode(projectCode: String): IconTextRowWidgetData {
    return IconTextRowWidgetData(
        icon = IconSource.Vector(LtgIcons.projectCodeFill),
        text = projectCode
    )
}

fun RidePaymentMethod.toUiModel(): IconTextRowWidgetData {
    return IconTextRowWidgetData(
        icon = IconSource.ThemedUrl(this.icon),
        text = this.name
    )
}

/**
 * Builds the same row as RidePaymentMethod.toUiModel, adding the formatted price as a suffix. A
 * null price leaves the suffix null.
 */
fun RidePayment.toUiModel(): IconTextRowWidgetData {
    return IconTextRowWidgetData(
        icon = IconSource.ThemedUrl(this.paymentMethod.icon),
        text = this.paymentMethod.name,
        suffix = price?.format()
    )
}
