/*
 * Converts a phone login challenge into the generated verify-phone model, turning validityTill's
 * epoch milliseconds into a kotlin.time Instant.
 */
@file:JvmName("BootstrapRepositoryKt")

package com.norbetra.android.core.preferences

import com.nornera.api.taxi.value.PhoneLoginChallenge
import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse
import kotlin.time.Instant

fun PhoneLoginChallenge.toVerifyPhoneResponse() =
    VerifyPhoneResponse(
        phoneNumber,
        this.validityTill.time.let { Instant.fromEpochMilliseconds(it) }
    )
