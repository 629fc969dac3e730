/*
 * Copies each field of a CaptchaChallenge into a wrapper, the inverse of toSource.
 */
@file:JvmName("CaptchaChallengeWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.CaptchaChallenge

fun CaptchaChallenge.toWrapper() = CaptchaChallengeWrapper(
    base64Image = base64Image,
    expiresAt = expiresAt,
    id = id
)
