/*
 * Checks the one-time move from a stored old PAYER_TYPE to a payer profile. The first load selects
 * the user's business profile on the backend, returns and publishes it, and removes the old key.
 */
package com.norbetra.android.core.payer

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Payer profiles: a stored old BUSINESS payer type selects the one business profile at the first load. */
@RunWith(AndroidJUnit4::class)
class PayerProfilesMigrationTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun oldBusinessPayerTypeSelectsTheBusinessProfile() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        // workingProfile = true gives the user the business profile "working" that the migration
        // should pick.
        val user = server.backend.signedInUser(app, "u-payer", "+420777000777").apply { workingProfile = true }
        val preferences = app.coreComponent.sharedPreferences
        // commit() writes synchronously, so the key is stored before the load reads it.
        preferences.edit().putString("PAYER_TYPE", "BUSINESS").commit()

        val profiles = awaitOnIo { app.coreComponent.payerProfilesRepository.load() }

        assertEquals("working", user.payerProfileId)
        assertEquals("working", profiles.currentProfileId)
        // The returned profiles are also published in payerProfiles.
        assertEquals(profiles, app.coreComponent.payerProfilesRepository.payerProfiles.value)
        // The old key is gone after the load.
        assertFalse(preferences.contains("PAYER_TYPE"))
    }
}
