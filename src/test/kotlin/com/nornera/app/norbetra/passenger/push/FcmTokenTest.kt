/*
 * Hands FcmService a new token while a user is signed in and waits until the stub backend has
 * stored it as that user's FCM token.
 */
package com.nornera.app.norbetra.passenger.push

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendRule

/** FCM token: a new token is registered at the backend while the passenger is logged in. */
@RunWith(AndroidJUnit4::class)
class FcmTokenTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newTokenIsRegistered() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-token", "+420777000716")
        // Robolectric creates the service and onNewToken is called directly. The test then waits
        // on the backend's record instead of checking right after the call.
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("fcm-new")
        awaitMain { user.fcmToken == "fcm-new" }
    }
}
