/*
 * Drives the cancel view model of an ongoing ride against the BackendRule server and checks both
 * the app side and the server side of a cancellation. A signed-in user and a ride are seeded on
 * the server. The ride component is then built for the same ride id, and the cancel view model is
 * created from that component's OngoingRideViewModel. The finish listener is read from the same
 * component, so the result is observed where the cancel was made.
 */
package com.norbetra.android.core.ride.cancel

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.pas.ride.OngoingRideViewModel
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Cancel an ongoing ride: the ride screen's cancel dialog offers the backend's reasons and cancels with the chosen one. */
@RunWith(AndroidJUnit4::class)
class CancelRideTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun passengerCancelsWithAReason() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-cancel", "+420777000222")
        val ride = server.backend.rideOf(user, "r-cancel")
        val component = app.passengerComponent.rideComponentHolderFactory.create(OngoingRideComponent.InputParams("r-cancel")).component
        val cancel = component.ongoingRideViewModelFactory.create(OngoingRideViewModel::class.java).createRideCancelViewModel("r-cancel")

        // Waits until the reasons have loaded; reading the state before it is Content would fail
        // the cast on the next line.
        awaitMain { cancel.stateFlow.value is MVIState.Content }
        // The last offered reason is picked, and the event below passes null as its second
        // argument, so the cancel carries only this reason id.
        val reason = (cancel.stateFlow.value as MVIState.Content).content.reasons.reasons.last()
        cancel.eventChannel.trySend(CancelTaxiRideEvent.OnCancelTaxi(reason.id, null))

        // first() suspends until the finish listener emits, which is why it is awaited on IO; the
        // emitted event must be RideCancelled.
        assertEquals(OngoingRideFinishEvent.RideCancelled, awaitOnIo { component.finishListener.closeFlow.first() })
        // On the server the ride must be CANCELLED and the user back in the IDLE app state.
        assertEquals("CANCELLED" to "IDLE", ride.status to user.appState)
    }
}
