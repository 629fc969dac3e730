package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.open_api.generated.models.ContactsTextKind
import com.norbetra.android.pas.feature.order.params.Rider

private fun Rider.toAnalyticsType(): String = when (this) {
    Rider.Me -> "me"
    is Rider.OtherPerson -> "otherPerson"
}

/**
 * This when has no else branch, so a new ContactsTextKind value stops compilation until it gets an
 * analytics name here.
 */
private fun RidersLaunchSource.toAnalyticsType(): String = when (this) {
    is RidersLaunchSource.Prompt -> when (kind) {
        ContactsTextKind.SERVICE_BOX -> "promptTaxiForOtherPersonBox"
        ContactsTextKind.PRE_ORDER_CONFLICT -> "promptMultiplePreorders"
        ContactsTextKind.MAIN_RIDE_CONFLICT -> "promptMultiorder"
        ContactsTextKind.NOT_NEAR_PICKUP -> "promptLocation"
    }

    is RidersLaunchSource.User -> "manual"
}
