/*
 * Builds the referral view model through the Home container for a signed-in user and checks that
 * its loaded data carry the referral code the stub backend gives this user.
 */
package com.nornera.app.norbetra.passenger.referral

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Referral: the screen shows the passenger's referral code from the backend. */
@RunWith(AndroidJUnit4::class)
class ReferralTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun showsTheReferralCode() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-refer", "+420777000908")
        val vm = homeContainer(app).referralVMFactory.create(ReferralViewModel::class.java)
        // data() is null until the load has succeeded, so the test waits before reading the code.
        awaitMain { vm.uiState.uiState().value.data() != null }
        // The expected U-REFE matches the user id u-refer upper-cased and cut to six characters.
        assertEquals("U-REFE", vm.uiState.uiState().value.data()!!.referralCode)
    }
}
