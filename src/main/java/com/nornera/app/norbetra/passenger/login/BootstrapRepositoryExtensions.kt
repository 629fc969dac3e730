/*
 * Converts a phone login challenge into the verification response stored in Bootstrap, turning the
 * epoch milliseconds of validityTill into a kotlin.time Instant.
 */
@file:JvmName("BootstrapRepositoryKt")

package com.nornera.app.norbetra.passenger.login

import com.nornera.api.taxi.value.PhoneLoginChallenge
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import kotlin.time.Instant

fun PhoneLoginChallenge.toVerifyPhoneResponse(): VerifyPhoneResponse =
    VerifyPhoneResponse(
        phoneNumber,
        Instant.fromEpochMilliseconds(validityTill.time)
    )
