/*
 * Selects a profile through the API and stores the returned profiles.
 */
package com.norbetra.android.pas.payment.payer_profiles

internal suspend fun PayerProfilesViewModel.switchToProfile(newProfileId: String) {
    val payerProfiles = api.selectPayerProfile(newProfileId)
    updateToRepository(payerProfiles)
}
