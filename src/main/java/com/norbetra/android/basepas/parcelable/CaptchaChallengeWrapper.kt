/*
 * Carries a CaptchaChallenge across Android Parcel boundaries. toWrapper copies the model's three
 * fields into this Parcelable, writeToParcel and Creator serialize them in a fixed order, and
 * toSource rebuilds the model on the receiving side.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.CaptchaChallenge
import java.time.Instant

data class CaptchaChallengeWrapper(
    private val base64Image: String,
    private val expiresAt: Instant,
    private val id: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.base64Image)
        // Instant is Serializable, so expiresAt goes through Java serialization here, and Creator
        // casts it back to Instant.
        parcel.writeSerializable(expiresAt)
        parcel.writeString(this.id)
    }

    fun toSource() = CaptchaChallenge(
        base64Image = base64Image,
        expiresAt = expiresAt,
        id = id,
    )

    class Creator : Parcelable.Creator<CaptchaChallengeWrapper> {
        // Reads must follow the write order of string, serializable, then string; a null string
        // fails at the !! instead of building the wrapper.
        override fun createFromParcel(parcel: Parcel) = CaptchaChallengeWrapper(
            base64Image = parcel.readString()!!,
            expiresAt = parcel.readSerializable() as Instant,
            id = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CaptchaChallengeWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaChallengeWrapper> = Creator()
    }
}

fun CaptchaChallenge.toWrapper() = CaptchaChallengeWrapper(
    base64Image = base64Image,
    expiresAt = expiresAt,
    id = id,
)
