/*
 * Carries a generated ImageRef through a Parcel. toWrapper copies href and uuid into
 * ImageRefWrapper, writeToParcel writes them as two strings, Creator reads them back in the same
 * order, and toSource returns a new ImageRef.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.ImageRef

data class ImageRefWrapper(
    private val href: String,
    private val uuid: String,
) : Parcelable {
    fun toSource(): ImageRef = ImageRef(
        href = href,
        uuid = uuid,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(href)
            writeString(uuid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageRefWrapper> {
        override fun createFromParcel(parcel: Parcel): ImageRefWrapper {
            return parcel.run {
                // Both fields are non-null, so each read is asserted with !!. It throws if the
                // parcel holds a null where a string was expected.
                ImageRefWrapper(
                    href = readString()!!,
                    uuid = readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<ImageRefWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageRefWrapper> = Creator()
    }
}

fun ImageRef.toWrapper() = ImageRefWrapper(
    href = href,
    uuid = uuid,
)
