/*
 * Extension helpers that map ordering-side types onto the generated API models used by the taxi
 * order request.
 */
@file:JvmName("CreateTaxiOrderRequestFactoryKt")

package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.pas.feature.order.params.Passenger

/**
 * Copies the other person's contact name and full phone number.
 */
internal fun Passenger.ValidOtherPerson.toAnonymousPassenger(): AnonymousPassenger {
    return AnonymousPassenger(
        name = info.contactName,
        phoneNumber = info.phone.fullNumber,
    )
}

internal fun OrderTime.toOrderType(): TaxiOrderType {
    // This when must cover every OrderTime case because it is returned as a value: Now is normal,
    // Minutes is a short preorder, and Date is a preorder.
    return when (this) {
        is OrderTime.Now -> TaxiOrderType.NORMAL
        is OrderTime.Minutes -> TaxiOrderType.SHORT_PREORDER
        is OrderTime.Date -> TaxiOrderType.PREORDER
    }
}
