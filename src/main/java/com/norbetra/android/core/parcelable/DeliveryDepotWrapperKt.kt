/*
 * Wraps a DeliveryDepot field by field and converts its position with its own toWrapper, the
 * inverse of DeliveryDepotWrapper.toSource.
 */
@file:JvmName("DeliveryDepotWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.DeliveryDepot

fun DeliveryDepot.toWrapper() = DeliveryDepotWrapper(
    expiresAt = expiresAt,
    openingHours = openingHours,
    pickupCode = pickupCode,
    position = position.toWrapper(),
    description = description,
    photoUrl = photoUrl
)
