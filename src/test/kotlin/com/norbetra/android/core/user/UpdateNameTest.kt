/*
 * Runs a name change through the app's UserRepository against the BackendRule server. It then
 * checks the server's user record, the returned profile and the profile the repository keeps.
 */
package com.norbetra.android.core.user

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Profile name update: UserRepositoryImpl sends the name and keeps the profile the backend returns. */
@RunWith(AndroidJUnit4::class)
class UpdateNameTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun updatesTheNameAtTheBackendAndInTheProfile() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-name", "+420777000222")
        // updateName returns a Result; getOrThrow turns a failed call into a test failure carrying
        // its exception, and awaitOnIo runs the call on IO.
        val profile = awaitOnIo { app.coreComponent.userRepository.updateName("Bea", "Novak") }.getOrThrow()
        assertEquals("Bea" to "Novak", user.firstName to user.lastName)
        assertEquals("Bea", profile.firstName)
        // The repository must hold the very profile it returned, not only the new first name.
        assertEquals(profile, app.coreComponent.userRepository.profile)
    }
}
