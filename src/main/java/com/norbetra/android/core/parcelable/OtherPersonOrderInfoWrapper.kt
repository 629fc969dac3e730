/*
 * Carries a generated OtherPersonOrderInfo through a Parcel via OtherPersonOrderInfoWrapper, with
 * toWrapper and toSource copying the three fields in each direction. The strings go straight into
 * the parcel. The nullable Boolean isOrdererPhone is encoded as a presence flag plus an int, so
 * Creator must read exactly the ints that writeToParcel wrote, in the same order.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo

data class OtherPersonOrderInfoWrapper(
    private val passengerName: String,
    private val isOrdererPhone: Boolean?,
    private val passengerPhoneNumber: String?,
) : Parcelable {
    fun toSource() = OtherPersonOrderInfo(
        passengerName = passengerName,
        isOrdererPhone = isOrdererPhone,
        passengerPhoneNumber = passengerPhoneNumber,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(passengerName)
            // presence flag, followed by the value only when present
            if (isOrdererPhone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Examples: true writes 1 then 1, false writes 1 then 0, and null writes only 0,
                // so the following string starts one int earlier.
                writeInt(if (isOrdererPhone) 1 else 0)
            }
            writeString(passengerPhoneNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherPersonOrderInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): OtherPersonOrderInfoWrapper {
            return parcel.run {
                // The first readInt is the presence flag. A second int is read only when that flag
                // is nonzero, which keeps passengerPhoneNumber aligned with how it was written.
                OtherPersonOrderInfoWrapper(
                    passengerName = readString()!!,
                    isOrdererPhone = if (readInt() == 0) null else readInt() != 0,
                    passengerPhoneNumber = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<OtherPersonOrderInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherPersonOrderInfoWrapper> = Creator()
    }
}

fun OtherPersonOrderInfo.toWrapper() = OtherPersonOrderInfoWrapper(
    passengerName = passengerName,
    isOrdererPhone = isOrdererPhone,
    passengerPhoneNumber = passengerPhoneNumber,
)
