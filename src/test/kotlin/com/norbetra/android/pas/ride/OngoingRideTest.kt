/*
 * Follows one ride from its start to the rating through driver changes that the stub backend
 * pushes. With the main activity launched, the test builds the ongoing ride view model for the
 * ride and collects its detail data so the data keeps updating. It then waits until the user is
 * subscribed for pushes. Each driver change must move the two stop statuses one step along, and
 * the finished ride must show the five-star rating control.
 */
package com.norbetra.android.pas.ride

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.open_api.generated.models.StopStatus.ARRIVED
import com.norbetra.android.open_api.generated.models.StopStatus.ARRIVING
import com.norbetra.android.open_api.generated.models.StopStatus.COMPLETED
import com.norbetra.android.open_api.generated.models.StopStatus.IN_QUEUE
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import kotlinx.coroutines.flow.launchIn
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Ongoing ride: from the start, the ride follows what the driver does (pushed over MQTT), and its end asks for the rating. */
@RunWith(AndroidJUnit4::class)
class OngoingRideTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun rideFollowsTheDriverUntilTheRating() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        // The ride id r-ride is the one the ride component is built for below.
        server.backend.rideOf(server.backend.signedInUser(app, "u-ride", "+420777000111"), "r-ride")

        // The activity is running so that the rating, checked last, is drawn on screen where
        // screenNode can find it.
        ActivityScenario.launch(MainActivity::class.java).use {
            val component = app.passengerComponent.rideComponentHolderFactory.create(OngoingRideComponent.InputParams("r-ride")).component
            val ride = component.ongoingRideViewModelFactory.create(OngoingRideViewModel::class.java)
            // Collecting keeps the flow active for the test's reads of its value. The collection
            // ends with the view model's scope.
            ride.detailData.launchIn(ride.viewModelScope)
            // At the start, the pickup is arriving and the drop-off is queued. The subscription
            // must also exist before the first change, so no push is sent before the app listens.
            awaitMain { ride.detailData.value?.stopStatuses == listOf(ARRIVING, IN_QUEUE) && "push-u-ride" in server.backend.broker.subscribers }

            // WAITING must mark the pickup ARRIVED, with the drop-off still IN_QUEUE.
            server.backend.rideApi.driverChangesRide("r-ride", "WAITING")
            awaitMain { ride.detailData.value?.stopStatuses == listOf(ARRIVED, IN_QUEUE) }
            // POB must complete the pickup and make the drop-off ARRIVING.
            server.backend.rideApi.driverChangesRide("r-ride", "POB")
            awaitMain { ride.detailData.value?.stopStatuses == listOf(COMPLETED, ARRIVING) }
            server.backend.rideApi.driverChangesRide("r-ride", "FINISHED")
            // The node tagged star_5 belongs to the rating, so its appearance shows the rating is
            // asked for.
            awaitMain { screenNode(tag = "star_5") != null }
        }
    }
}
