/*
 * Builds icon-and-text rows for a ride's project code and payment. Payment rows take the themed
 * icon URL and the name from the payment method.
 */
package com.norbetra.android.pas.base.rides

import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.format
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.pas.base.components.ride.IconTextRowWidgetData
import com.norbetra.android.pas_open_api.models.RidePayment
import com.norbetra.android.pas_open_api.models.RidePaymentMethod

fun createProjectCode(projectCode: String) = IconTextRowWidgetData(
    icon = IconSource.Res(R.drawable.ic_project_code_24dp),
    text = projectCode
)

fun RidePaymentMethod.toUiModel() = IconTextRowWidgetData(
    icon = IconSource.ThemedUrl(icon),
    text = name,
)

fun RidePayment.toUiModel() = IconTextRowWidgetData(
    icon = IconSource.ThemedUrl(paymentMethod.icon),
    text = paymentMethod.name,
    description = price?.format(),
)
