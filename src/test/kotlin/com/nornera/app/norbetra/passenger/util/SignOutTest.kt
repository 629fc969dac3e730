package com.nornera.app.norbetra.passenger.util

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.StandInBackend
import java.time.Duration

/** Sign out: the app's SignOutClient unregisters push at the backend and clears the stored login. */
@RunWith(AndroidJUnit4::class)
class SignOutTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<ClientApp>()

    @Test
    fun unregistersPushAndClearsTheToken() {
        val user = StandInBackend.User("u-out", "+420777000111").apply {
            token = "t-out"
            mqttPushId = "push-out"
            appState = "IDLE"
        }
        server.backend.usersByPhone[user.phone] = user
        server.backend.usersByToken["t-out"] = user
        app.coreComponent.userRepository.updateStoredData("t-out", "u-out")

        val result = CoroutineScope(Dispatchers.IO).async { app.signOutClient.signOut(false) }
        val start = System.nanoTime()
        while (!result.isCompleted && System.nanoTime() - start < 20_000_000_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(result.isCompleted)
        assertEquals(true, runBlocking { result.await() })
        assertNull(user.mqttPushId)
        assertNull(app.coreComponent.userRepository.authToken)
    }
}
