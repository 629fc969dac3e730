/*
 * Wraps a RidePayment, converting its method and any price to wrappers.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RidePayment

fun RidePayment.toWrapper() = RidePaymentWrapper(
    paymentMethod.toWrapper(),
    price?.toWrapper()
)
