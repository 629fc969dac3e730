/*
 * Holds the three fields of a CaptchaChallenge in a Parcelable form so it can be written to a
 * Parcel, and toSource builds an equal CaptchaChallenge back from them.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.CaptchaChallenge
import kotlinx.parcelize.Parcelize
import kotlin.time.Instant

@Parcelize
data class CaptchaChallengeWrapper(
    private val base64Image: String,
    private val expiresAt: Instant,
    private val id: String
) : Parcelable {

    fun toSource() = CaptchaChallenge(
        base64Image = base64Image,
        expiresAt = expiresAt,
        id = id
    )
}
