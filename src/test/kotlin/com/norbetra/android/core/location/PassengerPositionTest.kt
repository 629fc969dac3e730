package com.norbetra.android.core.location

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.deviceAt
import com.nornera.app.norbetra.passenger.moveDeviceTo
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** During a ride, with location permission, the passenger's position reaches the ride. */
@RunWith(AndroidJUnit4::class)
class PassengerPositionTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun thePassengersPositionReachesTheRide() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        app.deviceAt(50.0869, 14.4207)
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-pos", "+420777000701"), "r-pos")

        ActivityScenario.launch(MainActivity::class.java).use {
            // the device's GPS reports its fix as often as the app asks (every second)
            awaitMain {
                app.moveDeviceTo(50.0869, 14.4207)
                ride.passengerPositions.isNotEmpty()
            }
            val location = ride.passengerPositions.first().path("location")
            assertEquals(50.0869 to 14.4207, location.path("lat").asDouble() to location.path("lon").asDouble())
        }
    }
}
