/*
 * Builds the wrapper from the generated model, and a null phone number stays null.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo

fun OtherPersonOrderInfo.toWrapper() = OtherPersonOrderInfoWrapper(
    passengerName,
    passengerPhoneNumber
)
