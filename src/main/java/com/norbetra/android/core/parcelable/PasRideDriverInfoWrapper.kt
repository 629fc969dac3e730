/*
 * Converts a ride's driver details between the generated API model and a Parcelable copy, in both
 * directions. Nested car and profile image go through their own wrapper conversions.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRideDriverInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasRideDriverInfoWrapper(
    private val canBeFavorite: Boolean,
    private val favorite: Boolean,
    private val id: String,
    private val name: String,
    private val car: PasRideCarInfoWrapper?,
    private val phoneNumber: String?,
    private val profileImage: ImageRefWrapper?,
    private val rating: Double?,
) : Parcelable {

    /**
     * Copies scalar fields as they are. A null car or profileImage stays null because of the safe
     * call.
     */
    fun toSource(): PasRideDriverInfo = PasRideDriverInfo(
        canBeFavorite = this.canBeFavorite,
        favorite = this.favorite,
        id = this.id,
        name = this.name,
        car = this.car?.toSource(),
        phoneNumber = this.phoneNumber,
        profileImage = this.profileImage?.toSource(),
        rating = this.rating
    )
}

/**
 * Inverse of toSource: wrapping a model and calling toSource builds an equal model whenever the
 * nested conversions round-trip.
 */
fun PasRideDriverInfo.toWrapper(): PasRideDriverInfoWrapper = PasRideDriverInfoWrapper(
    canBeFavorite = this.canBeFavorite,
    favorite = this.favorite,
    id = this.id,
    name = this.name,
    car = this.car?.toWrapper(),
    phoneNumber = this.phoneNumber,
    profileImage = this.profileImage?.toWrapper(),
    rating = this.rating
)
