/*
 * Holds login data kept between steps: an auth service name, a phone verification response and an
 * external profile with its id, with shortcuts to the profile's names and first email.
 */
package com.nornera.app.norbetra.passenger.login

import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse

data class Bootstrap(
    val authService: String? = null,
    val phoneInfo: VerifyPhoneResponse? = null,
    val externalProfile: ExternalProfile? = null,
    val externalProfileId: String? = null
) {
    val firstName: String?
        get() = externalProfile?.firstName

    val lastName: String?
        get() = externalProfile?.lastName

    /**
     * Null when there is no profile or its email list is empty; only the first entry is used.
     */
    val externalEmail: String?
        get() = externalProfile?.emails?.getOrNull(0)?.value

    data class ExternalProfile(
        val firstName: String?,
        val lastName: String?,
        val emails: List<ExternalProfileEmail>
    )

    data class ExternalProfileEmail(
        val value: String,
        val type: String = "account"
    )
}
