/*
 * Wraps a single PasRide so it can be passed as a Parcelable. writeToParcel stores the ride with
 * writeValue, and CREATOR reads it back with readValue, so both sides must keep this one-value
 * layout in the same order.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.api.model.ride.PasRide

data class RideDetailParcelable(
    val data: PasRide
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideDetailParcelable> =
            object : Parcelable.Creator<RideDetailParcelable> {

                override fun createFromParcel(parcel: Parcel): RideDetailParcelable {
                    // This class's class loader lets readValue resolve the ride's class. The cast
                    // throws if the parcel holds something else.
                    return RideDetailParcelable(parcel.readValue(RideDetailParcelable::class.java.classLoader) as PasRide)
                }

                override fun newArray(size: Int): Array<RideDetailParcelable?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(data)
    }
}
