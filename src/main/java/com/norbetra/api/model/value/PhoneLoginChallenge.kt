/*
 * A phone login for a number and a name that is valid until the given Instant.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class PhoneLoginChallenge(
    val phoneNumber: String,
    val name: String,
    val validityTill: Instant
)
