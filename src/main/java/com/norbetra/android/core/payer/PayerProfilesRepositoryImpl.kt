/*
 * Keeps the latest payer profiles from the API in a state flow, with one instance per
 * CoreGraphScope. load fetches profiles. On the first load, while the flow is still null, it runs
 * a migration that reads a legacy payer-type preference and may switch the server-side selection
 * to the only business profile. selectPaymentMethod sends the choice to the API. Both publish the
 * server's response through updateWith. Each path of the migration that returns removes the legacy
 * key with a synchronous commit.
 */
package com.norbetra.android.core.payer

import android.content.SharedPreferences

import androidx.core.content.edit

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.SelectPaymentMethod

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SingleIn(CoreGraphScope::class)
@Inject
class PayerProfilesRepositoryImpl(
    private val api: PayerProfilesControllerApi,
    private val preferences: SharedPreferences,
) : PayerProfilesRepository {
    private val _payerProfiles = MutableStateFlow<PayerProfiles?>(null)
    override val payerProfiles: StateFlow<PayerProfiles?> = _payerProfiles

    override suspend fun load(): PayerProfiles {
        // Kept as a var because the migration may replace it with the response of
        // selectPayerProfile.
        var payerProfiles = api.getPayerProfiles()

        // Call migration only when the repository is empty
        if (_payerProfiles.value == null) {
            payerProfiles = migrateFromOldPayerTypeIfNeeded(payerProfiles)
        }

        // Publishing makes the flow non-null, so later loads skip the migration.
        updateWith(payerProfiles)

        return payerProfiles
    }

    override suspend fun selectPaymentMethod(profileId: String, paymentMethodId: String) {
        val profiles = api.selectPaymentMethod(profileId, SelectPaymentMethod(paymentMethodId))
        updateWith(profiles)
    }

    /**
     * A MutableStateFlow emit does not suspend, and a value equal to the current one does not
     * notify collectors.
     */
    override suspend fun updateWith(payerProfiles: PayerProfiles) {
        _payerProfiles.emit(payerProfiles)
    }

    /**
     * Handles migration from old payer type to new profile-based system.
     *
     * If old setting was set to CORPORATE or BUSINESS, check whether newly fetched payer profiles
     * contain the correct switch to the that state.
     */
    private suspend fun migrateFromOldPayerTypeIfNeeded(
        payerProfiles: PayerProfiles,
    ): PayerProfiles {
        // With no stored key there is nothing to migrate, and the fetched profiles are returned
        // unchanged.
        if (!preferences.contains(PAYER_TYPE_KEY)) return payerProfiles

        val payerType = preferences.getString(PAYER_TYPE_KEY, null)

        // Example: stored BUSINESS, personal selected and one business profile gives true. With
        // two business profiles, or a business profile already selected, it is false and nothing
        // is switched.
        val willMigrate =
            (payerType == PAYER_TYPE_BUSINESS || payerType == PAYER_TYPE_CORPORATE)
                && !payerProfiles.isBusinessSelected
                && payerProfiles.businessProfiles.size == 1

        Logger.datadog(
            this::class,
            "Checking for payer migration - old payer type: $payerType, " +
                "isBusinessSelected: ${payerProfiles.isBusinessSelected}, " +
                "business profiles count: ${payerProfiles.businessProfiles.size}, " +
                "will migrate: $willMigrate"
        )

        // Non-migrating cases still drop the key, so later checks find nothing stored.
        if (!willMigrate) {
            preferences.edit(commit = true) { remove(PAYER_TYPE_KEY) }
            return payerProfiles
        }

        val businessProfile = payerProfiles.businessProfiles.firstOrNull()

        if (businessProfile == null) {
            preferences.edit(commit = true) { remove(PAYER_TYPE_KEY) }
            return payerProfiles
        }

        // A failed switch falls back to the fetched profiles. Cancellation is rethrown so it still
        // propagates, and then the also block is skipped and the key stays stored.
        return runCatching {
            api.selectPayerProfile(businessProfile.id)
        }.getOrElse {
            if (it is CancellationException) throw it
            payerProfiles
        }.also {
            // General migration is complete - remove the preference
            preferences.edit(commit = true) { remove(PAYER_TYPE_KEY) }
        }
    }
}

@Deprecated("Migration purposes only")
private const val PAYER_TYPE_KEY = "PAYER_TYPE"

@Deprecated("Migration purposes only")
private const val PAYER_TYPE_CORPORATE = "CORPORATE"

@Deprecated("Migration purposes only")
private const val PAYER_TYPE_BUSINESS = "BUSINESS"
