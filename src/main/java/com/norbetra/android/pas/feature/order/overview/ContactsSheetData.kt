/*
 * Bundles the inputs for opening the contacts sheet: its launch source, an optional initial
 * contacts response and a string key.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource

data class ContactsSheetData(
    val source: RidersLaunchSource,
    val initialData: PassengerContactsResponse?,
    val key: String,
)
