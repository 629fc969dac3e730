/*
 * Checks the named-place editor's save path end to end against the stub backend. The test puts the
 * edit screen on the home navigator, builds the editor's component for the place, confirms on its
 * map view model, and waits for the component's finish listener to emit a result. By then the
 * backend must already hold the place. Handing that result to the home container must remove the
 * editor and make the shared named places repository reload with the new place.
 */
package com.norbetra.android.pas.named_places

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.pas.named_places.map.NamedPlaceMapEvent
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Named place save: confirming the place on the map saves it, and Home closes the editor and reloads the named places. */
@RunWith(AndroidJUnit4::class)
class SaveNamedPlaceTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun confirmedPlaceIsSavedAndTheNamedPlacesReload() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-place", "+420777000901")
        // A Home place, which the stub backend stores under the "home" key that is read back
        // below.
        val place = NamedPlace.Home(LocationAndAddress(50.08, 14.42, "Na Prikope 1"))
        val home = homeContainer(app)
        // The editor is put on the backstack first, so the end of the test can see it removed.
        home.navigator.addUnique(HomeNavigator.Screen.NamedPlaceEdit(place))

        val component = home.namedPlaceComponentHolderFactory.create(NamedPlaceInputParams(place)).component
        val map = component.mapViewModelFactory.create(NamedPlaceMapViewModel::class.java)
        map.eventChannel.trySend(NamedPlaceMapEvent.MapScreenEvent(MapStopScreenEvent.OnConfirm))
        // first() suspends until the editor closes. The assertion below relies on the save being
        // done by then.
        val result = awaitOnIo { component.finishListener.closeFlow.first() }
        assertEquals("Na Prikope 1", (user.places["home"]?.get("position") as Map<*, *>)["placeName"])

        home.onNamedPlaceResult(result)
        val repository = app.coreComponent.namedPlacesRepository
        // Waits for the reloaded list to contain the saved place name. The == true turns a
        // still-null list into "not yet".
        awaitMain { repository.namedPlacesFlow.value?.any { it.position?.placeName == "Na Prikope 1" } == true }
        // Only Home may remain, which shows the edit screen was removed and no other screen was
        // pushed.
        assertEquals(listOf(HomeNavigator.Screen.Home), home.navigator.backstack.toList())
    }
}
