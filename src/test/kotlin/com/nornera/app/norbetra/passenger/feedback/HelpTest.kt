/*
 * Checks that the help view model, built through the Home container's factory for a signed-in
 * user, comes to hold the support hours that the stub backend serves.
 */
package com.nornera.app.norbetra.passenger.feedback

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Help: the screen shows the customer support's answering hours from the backend. */
@RunWith(AndroidJUnit4::class)
class HelpTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun showsTheSupportHours() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-help", "+420777000910")
        val vm = homeContainer(app).helpVMFactory.create(HelpViewModel::class.java)
        // The hours come from a backend call, so the test waits for the state instead of reading
        // it once.
        awaitMain { vm.stateFlow.value.workingHours == "Mon-Sun 0:00-24:00" }
    }
}
