/*
 * Holds sign-in bootstrap data as nullable fields; the getters read names and an email from the
 * optional external profile.
 */
package com.norbetra.android.core.preferences

import com.norbetra.android.open_api.generated.models.VerifyPhoneResponse

data class Bootstrap(
    val authService: String? = null,
    val phoneInfo: VerifyPhoneResponse? = null,
    val externalProfile: ExternalProfile? = null,
    val externalProfileId: String? = null
) {
    val lastName: String? get() = externalProfile?.lastName
    val firstName: String? get() = externalProfile?.firstName

    /**
     * Takes the first email in list order, whatever its type; null when there is no profile or the
     * list is empty.
     */
    val externalEmail: String? get() = externalProfile?.emails?.firstOrNull()?.value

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
