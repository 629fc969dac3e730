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
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** During a ride, from the start (the splash, its reset, then Home), the positions of the device's moves reach the ride. */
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
        app.deviceAt(50.0755, 14.4378)
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-pos", "+420777000701"), "r-pos")
        // the device's GPS reports its fix as often as the app asks (every second); the app sends at most every 10 s
        fun movesTo(lat: Double, lon: Double) = awaitMain {
            app.moveDeviceTo(lat, lon)
            ride.passengerPositions.any { it.path("location").path("lat").asDouble() to it.path("location").path("lon").asDouble() == lat to lon }
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            // Home shows the ride screen (which asks for its safety promo) only once it has loaded the state again after the splash's reset
            awaitMain { server.backend.requests.any { it.first == "GET pas/promo/safety-dialog" } }
            movesTo(50.0781, 14.4322)
            server.backend.rideApi.driverChangesRide("r-pos", "WAITING")
            movesTo(50.0802, 14.4291)
        }
    }
}
