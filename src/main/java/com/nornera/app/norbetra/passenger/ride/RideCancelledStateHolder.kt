/*
 * Holds at most one ride-cancellation record per PassengerGraphScope instance, handed over
 * read-once: the data getter returns the stored value and clears it, so a second read gives null
 * until it is set again. Data can be written to a Parcel and rebuilt from one.
 */
package com.nornera.app.norbetra.passenger.ride

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class RideCancelledStateHolder @Inject constructor() {

    private var _data: Data? = null

    // Reading the data consumes it.
    var data: Data?
        get() {
            val data = _data
            _data = null
            return data
        }
        set(value) {
            _data = value
        }

    data class Data(
        val rideId: String,
        val orderId: String,
        val recreateOrderEnabled: Boolean,
        val cancelledBy: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rideId)
            dest.writeString(orderId)
            // The boolean is stored as 1 or 0; createFromParcel treats any nonzero int as true.
            dest.writeInt(if (recreateOrderEnabled) 1 else 0)
            dest.writeString(cancelledBy)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {

                override fun createFromParcel(source: Parcel): Data {
                    // Reads fields in the same order writeToParcel writes them; each !! throws if
                    // a string comes back null.
                    return Data(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
