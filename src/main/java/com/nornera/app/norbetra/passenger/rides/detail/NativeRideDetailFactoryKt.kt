/*
 * Maps API contact models to OtherPersonViewData for the ride detail's people list. Order info
 * about another passenger always gets the taxi order title and no driver note. A ride contact
 * takes its title from the caller and keeps its own note for the driver.
 */
@file:JvmName("NativeRideDetailFactoryKt")

package com.nornera.app.norbetra.passenger.rides.detail

import androidx.annotation.StringRes
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.pas.rides.detail.views.OtherPersonViewData
import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo
import com.norbetra.android.open_api.generated.models.PasRideContact

internal fun OtherPersonOrderInfo.toUiModel() = OtherPersonViewData(
    title = R.string.order_form_taxi_title,
    name = passengerName,
    phoneNumber = passengerPhoneNumber,
    noteForDriver = null,
)

internal fun PasRideContact.toUiModel(@StringRes titleRes: Int) = OtherPersonViewData(
    title = titleRes,
    name = name,
    phoneNumber = phoneNumber,
    noteForDriver = noteForDriver
)
