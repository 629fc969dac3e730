/*
 * Parcelable copy of a VerifyPhoneResponse, holding the phone number, the validity instant and an
 * optional captcha challenge.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class VerifyPhoneResponseWrapper(

    private val phoneNumber: String,
    private val validityTill: Instant,
    private val captchaChallenge: CaptchaChallengeWrapper?,

) : Parcelable {

    /**
     * A null captchaChallenge stays null; otherwise the nested wrapper converts back through its
     * own toSource.
     */
    fun toSource() = VerifyPhoneResponse(
        phoneNumber = phoneNumber,
        validityTill = validityTill,
        captchaChallenge = captchaChallenge?.toSource(),
    )
}
