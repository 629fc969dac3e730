/*
 * Builds the corporate sign-up form link from the configured business link, prefilled with the
 * passenger's contact details and tracking parameters.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.PasConfigClient
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class GetCorporateFormUrlUseCase @Inject constructor(
    private val configClient: PasConfigClient,
    private val passenger: Passenger
) {
    /**
     * Returns null if there is no business link or it does not parse as an HTTP(S) URL; otherwise
     * the builder encodes the query values and "#form" is appended after the query as the
     * fragment.
     */
    operator fun invoke(medium: String): String? = configClient.getBusinessLink?.toHttpUrlOrNull()
        ?.newBuilder()
        ?.addQueryParameter("utm_source", "androidapp")
        ?.addQueryParameter("utm_medium", medium)
        ?.addQueryParameter("your-contact-person", passenger.fullName)
        ?.addQueryParameter("your-email", passenger.contactEmail)
        ?.addQueryParameter("your-phone", passenger.phone)
        ?.build()
        ?.let { "$it#form" }
}
