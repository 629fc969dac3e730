package com.nornera.app.norbetra.passenger.util

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Sign out: the app's SignOutClient unregisters push at the backend and clears the stored login. */
@RunWith(AndroidJUnit4::class)
class SignOutTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun unregistersPushAndClearsTheToken() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-out", "+420777000111")
        assertEquals(true, awaitOnIo { app.signOutClient.signOut(false) })
        // BackendApi sets mqttPushId to null in its DELETE pas/notification/registration route.
        assertNull(user.mqttPushId)
        assertNull(app.coreComponent.userRepository.authToken)
    }
}
