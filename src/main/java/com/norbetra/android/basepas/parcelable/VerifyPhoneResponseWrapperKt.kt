/*
 * Wraps a VerifyPhoneResponse for parceling, converting any captcha challenge with toWrapper and
 * leaving null as null.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse

fun VerifyPhoneResponse.toWrapper() = VerifyPhoneResponseWrapper(
    phoneNumber = phoneNumber,
    validityTill = validityTill,
    captchaChallenge = captchaChallenge?.toWrapper(),
)
