/*
 * Declares a payer-profiles store: a nullable StateFlow plus suspending calls to load, select a
 * payment method and replace profiles.
 */
package com.norbetra.android.core.payer

import com.norbetra.android.open_api.generated.models.PayerProfiles

import kotlinx.coroutines.flow.StateFlow

interface PayerProfilesRepository {
    val payerProfiles: StateFlow<PayerProfiles?>
    suspend fun load(): PayerProfiles
    suspend fun selectPaymentMethod(profileId: String, paymentMethodId: String)
    suspend fun updateWith(payerProfiles: PayerProfiles)
}
