/*
 * Parcelable form of a DeliveryDepot that keeps its six fields and holds the position as a
 * PositionWrapper. toSource rebuilds the model and converts the position back through its own
 * toSource; the description and photo URL may be null.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.DeliveryDepot
import kotlinx.parcelize.Parcelize
import kotlin.time.Instant

@Parcelize
data class DeliveryDepotWrapper(
    private val expiresAt: Instant,
    private val openingHours: String,
    private val pickupCode: String,
    private val position: PositionWrapper,
    private val description: String?,
    private val photoUrl: String?
) : Parcelable {

    fun toSource() = DeliveryDepot(
        expiresAt = expiresAt,
        openingHours = openingHours,
        pickupCode = pickupCode,
        position = position.toSource(),
        description = description,
        photoUrl = photoUrl
    )
}
