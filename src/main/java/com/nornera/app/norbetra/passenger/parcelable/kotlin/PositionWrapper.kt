/*
 * Holds a position's fields so it can travel in a Parcel, with lat and lon required and the rest
 * nullable; toSource rebuilds the API Position in constructor order.
 */
package com.nornera.app.norbetra.passenger.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.Position
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionWrapper(
    private val id: String?,
    private val placeName: String?,
    private val precision: Int?,
    private val lang: String?,
    private val bearing: Double?,
    private val lat: Double,
    private val lon: Double
) : Parcelable {
    fun toSource(): Position =
        Position(id, placeName, precision, lang, bearing, lat, lon)
}
