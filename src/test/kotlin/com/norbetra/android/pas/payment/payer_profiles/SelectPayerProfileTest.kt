/*
 * Checks that the payer profiles screen picks up a change made at the backend after the
 * repository's first load, and then switches the user to the business profile. The repository is
 * loaded, then the backend user gains a work profile. Only then is the view model created, and it
 * is expected to reload so the business profile shows before the switch event is sent. The switch
 * must change both the repository's current profile and the one at the backend.
 */
package com.norbetra.android.pas.payment.payer_profiles

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Payments: the payer profiles screen reloads the profiles when it opens and switches to the business profile. */
@RunWith(AndroidJUnit4::class)
class SelectPayerProfileTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun switchesToTheBusinessProfile() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-select", "+420777000907")
        val repository = app.coreComponent.payerProfilesRepository
        // This load happens before the work profile exists, so a business profile shown later can
        // only come from a reload.
        awaitOnIo { repository.load() }
        user.workingProfile = true // made on another device since

        val vm = homeContainer(app).paymentComponentHolderFactory.create().component
            .payerProfilesViewModelFactory.create(HomeNavigator.PayerProfilesParams.Global())
        // The switch is sent only once the business profile is listed, so there is a profile to
        // switch to.
        awaitMain { vm.stateFlow.value.payerProfiles.businessProfiles.isNotEmpty() }
        vm.eventChannel.trySend(PayerProfilesEvent.SwitchPersonalOrBusiness(isBusiness = true))
        awaitMain { repository.payerProfiles.value?.currentProfileId == "working" }
        // The backend user's current profile must change as well, not only the app's copy.
        assertEquals("working", user.payerProfileId)
    }
}
