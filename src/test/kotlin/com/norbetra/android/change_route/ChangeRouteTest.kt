/*
 * Runs a route change against the stub backend. The ride view model opens the EditRoute screen,
 * and a change-route component is built from that screen's params. Its view model then receives
 * the new stops and the price confirmation, and its finish flow is fed back to the ride view
 * model.
 */
package com.norbetra.android.change_route

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.ride.OngoingRideViewModel
import com.norbetra.android.pas.ride.Screen
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Change the route of an ongoing ride: a new destination is priced, confirmed, and the ride goes there. */
@RunWith(AndroidJUnit4::class)
class ChangeRouteTest {

    companion object {
        /**
         * One stub backend serves every test in this class.
         */
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newDestinationIsPricedAndConfirmed() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-route", "+420777000333"), "r-route")
        // Built for ride "r-route", the same id the backend ride was created with.
        val component = app.passengerComponent.rideComponentHolderFactory.create(OngoingRideComponent.InputParams("r-route")).component
        val rideViewModel = component.ongoingRideViewModelFactory.create(OngoingRideViewModel::class.java)

        rideViewModel.onChangeRoute()
        // Waits until onChangeRoute has pushed the EditRoute screen.
        awaitMain { component.navigator.backstack.last() is Screen.EditRoute }
        val params = (component.navigator.backstack.last() as Screen.EditRoute).params
        val changeRoute = component.changeRouteComponentHolderFactory.create(params).component
        // The ride view model hears of the change-route finish only through this collector, which
        // starts before any event is sent.
        CoroutineScope(Dispatchers.Main).launch { changeRoute.finishListener.closeFlow.collect(rideViewModel::handleChangeRouteFinishEvent) }
        val vm = changeRoute.changeRouteViewModelFactory.create(ChangeRouteViewModel::class.java)

        // The pickup is kept, and only the destination's place is replaced, with Prague Castle at
        // 50.090, 14.400.
        val (pickup, destination) = params.initialItems.toResolvedItems()
        val castle = AddressPlace(LocationAndAddress(50.090, 14.400, "Prague Castle"), OverviewServiceType.TAXI)
        vm.eventChannel.trySend(ChangeRouteEvent.OnChangesConfirmed(listOf(pickup, destination.copy(place = castle))))
        // ConfirmPrice is sent only after the priced change has produced its token data.
        awaitMain { vm.stateFlow.value.changeRouteTokenData != null }
        vm.eventChannel.trySend(ChangeRouteEvent.ConfirmPrice)

        // The backstack holding only Screen.Main shows that the finish event reached the ride view
        // model.
        awaitMain { component.navigator.backstack.toList() == listOf(Screen.Main) }
        // The backend's ride now lists the kept pickup followed by the new destination.
        assertEquals(listOf("Old Town Square", "Prague Castle"), ride.stops.map { it.path("position").path("placeName").asText() })
    }
}
