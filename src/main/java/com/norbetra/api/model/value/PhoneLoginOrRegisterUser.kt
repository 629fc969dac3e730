/*
 * Carries a phone number and its verification code with install identity, fingerprints, preferred
 * language and an external profile whose map values may be null.
 */
package com.norbetra.api.model.value

data class PhoneLoginOrRegisterUser(
    val phoneNumber: String,
    val verificationCode: String,
    val authService: String? = null,
    val externalId: String? = null,
    val prefLanguage: String,
    val installId: String,
    val installIdKind: String,
    val fingerprints: List<Fingerprint>,
    val externalProfileVer: String? = null,
    val externalProfile: Map<String, String?>,
    val legalAgreement: Boolean? = null
)
