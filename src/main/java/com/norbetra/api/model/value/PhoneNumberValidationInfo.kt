/*
 * Carries a phone number, whether it is validated, and optional pending-validation details.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class PhoneNumberValidationInfo(
    val phoneNumber: String,
    val validated: Boolean,
    val pendingValidationTill: Instant? = null,
    val resendCount: Int? = null,
)
