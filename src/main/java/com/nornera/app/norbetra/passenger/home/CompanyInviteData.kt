/*
 * Bundles a company invite from the generated API with a privacy-policy URL.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.CompanyInvite

data class CompanyInviteData(
    val companyInvite: CompanyInvite,
    val privacyPolicyUrl: String,
)
