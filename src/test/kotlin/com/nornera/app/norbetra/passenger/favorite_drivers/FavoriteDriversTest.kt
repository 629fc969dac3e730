package com.nornera.app.norbetra.passenger.favorite_drivers

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.RideApi

/** Favourite drivers: the list from the backend; the heart removes a driver, who stays listed and can be added again. */
@RunWith(AndroidJUnit4::class)
class FavoriteDriversTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun heartRemovesAndAddsTheDriverAgain() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-fav", "+420777000888")
        val offer = mapOf("taxiInfo" to mapOf("name" to "Karel Novak", "car" to mapOf("brand" to "Skoda", "model" to "Octavia")))
        val order = OrderApi.Order("o-fav", user.id, server.backend.json.readTree("{}"), 100, 10)
        server.backend.rideApi.rides["r-fav"] = RideApi.Ride("r-fav", user, order, offer)
        user.favoriteDrivers += "driver-karel-novak"

        val api = app.coreComponent.openApiFactory.retrofit.create(FavoriteDriverControllerApi::class.java)
        val vm = FavoriteDriversViewModel(api, app.coreComponent.apiProcessor)
        // Null until the state is Content, so the waits can poll it; each entry is mapped to its
        // id and its heart state.
        fun drivers() = (vm.stateFlow.value as? MVIState.Content<FavoriteDriversState>)?.content?.favoriteDrivers
            ?.map { it.driver.id to it.isFavorite }
        awaitMain { drivers() != null }
        assertEquals(listOf("driver-karel-novak" to true), drivers())

        vm.eventChannel.trySend(FavoriteDriversEvent.OnHeartClicked("driver-karel-novak"))
        // After removal the driver stays listed and only the flag turns false, while the backend's
        // set empties.
        awaitMain { drivers() == listOf("driver-karel-novak" to false) }
        assertEquals(emptySet<String>(), user.favoriteDrivers)

        vm.eventChannel.trySend(FavoriteDriversEvent.OnHeartClicked("driver-karel-novak"))
        // A second click on the same id adds the driver back in both places.
        awaitMain { drivers() == listOf("driver-karel-novak" to true) }
        assertEquals(setOf("driver-karel-novak"), user.favoriteDrivers)
    }
}
