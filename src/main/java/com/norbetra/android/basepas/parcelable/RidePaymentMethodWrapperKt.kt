/*
 * Wraps a RidePaymentMethod, turning its icon into a ThemedIconWrapper.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RidePaymentMethod

fun RidePaymentMethod.toWrapper() = RidePaymentMethodWrapper(
    icon.toWrapper(),
    name
)
