/*
 * Makes a VerifyPhoneResponse parcelable: toWrapper copies the phone number and validity instant
 * directly and converts any captcha challenge through its own wrapper, while toSource reverses
 * each step.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import kotlinx.parcelize.Parcelize
import kotlin.time.Instant

@Parcelize
data class VerifyPhoneResponseWrapper(
    private val phoneNumber: String,
    private val validityTill: Instant,
    private val captchaChallenge: CaptchaChallengeWrapper?,
) : Parcelable {
    /**
     * Only the captcha challenge is optional; a null wrapper yields a null challenge instead of
     * being converted.
     */
    fun toSource() = VerifyPhoneResponse(
        phoneNumber = phoneNumber,
        validityTill = validityTill,
        captchaChallenge = captchaChallenge?.toSource()
    )
}

fun VerifyPhoneResponse.toWrapper() = VerifyPhoneResponseWrapper(
    phoneNumber = phoneNumber,
    validityTill = validityTill,
    captchaChallenge = captchaChallenge?.toWrapper()
)
