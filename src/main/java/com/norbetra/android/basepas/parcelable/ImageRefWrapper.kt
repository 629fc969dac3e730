/*
 * Wraps an ImageRef so its href and uuid can go into a Parcel. toWrapper copies them in,
 * writeToParcel writes href then uuid, Creator reads them in that order, and toSource gives back
 * an ImageRef.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.ImageRef

data class ImageRefWrapper(
    private val href: String,
    private val uuid: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.href)
        parcel.writeString(this.uuid)
    }

    fun toSource() = ImageRef(
        href = href,
        uuid = uuid,
    )

    class Creator : Parcelable.Creator<ImageRefWrapper> {
        // Both values are plain strings, so swapping these two reads would swap href and uuid
        // without any error.
        override fun createFromParcel(parcel: Parcel) = ImageRefWrapper(
            href = parcel.readString()!!,
            uuid = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ImageRefWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRefWrapper> = Creator()
    }
}

/**
 * Used on the sending side; calling toSource after unparceling gives a model with the same href
 * and uuid.
 */
fun ImageRef.toWrapper() = ImageRefWrapper(
    href = href,
    uuid = uuid,
)
