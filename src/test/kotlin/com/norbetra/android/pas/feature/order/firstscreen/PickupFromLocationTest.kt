/*
 * Puts the device at fixed coordinates and builds the order feature through the home host. The
 * test plays the map renderer's part, answering each camera move with an Idle map state at the
 * requested position. With the camera settled, the first screen view model must resolve the pickup
 * pin to the device's location. Once services polling runs, the server's request log must show
 * places and services requested for the device's latitude and longitude.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.CameraPosition
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.MapState
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.deviceAt
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Home with location permission: the pickup is the device's location, and the first screen asks for places and services there. */
@RunWith(AndroidJUnit4::class)
class PickupFromLocationTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun pickupPlacesAndServicesComeFromTheDeviceLocation() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-here", "+420777000601")
        app.deviceAt(50.0755, 14.4378)
        // refreshState re-reads the permission state, so it follows deviceAt and comes before the
        // order feature is built.
        app.coreComponent.locationPermissionsManager.refreshState() // as MainActivity's onResume does
        val component = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java).orderFeatureHolder.component
        // the Maps renderer of the order map (the host's): the camera settles where the app moves it
        val map = component.orderMapViewModelFactory.create(OrderMapViewModel::class.java).basicMapController
        // Main.immediate runs the collector on the main thread without an extra dispatch when it
        // is already there.
        val renderer = CoroutineScope(Dispatchers.Main.immediate)
        renderer.launch {
            // Collects camera requests for as long as the renderer scope lives; the scope is
            // cancelled at the end of the test.
            map.cameraUpdate.collect { request ->
                val update = request.cameraUpdate as? CameraUpdate.LatLng ?: return@collect
                // Only LatLng updates are answered. Each sets the movement state to Idle at the
                // requested target, with zoom 17 when the request gives none and bearing and tilt
                // 0.
                map._mapMovementState.value = MapState.Idle(CameraPosition(update.latLng, update.zoom ?: 17f, 0f, 0f), false)
            }
        }

        val vm = component.firstScreenViewModelFactory.create(FirstScreenViewModel::class.java)
        // servicesPolling is a suspending call, so it runs in the view model's own scope and ends
        // with it.
        vm.viewModelScope.launch { vm.servicesPolling() } // as the services widget of the bottom sheet does
        // The pickup address shows the coordinates to five decimals with hemisphere letters, so
        // 50.0755 appears as 50.07550° N. The wait passes only when the pin took the device's
        // position.
        awaitMain { vm.stateFlow.value.pickupPinContent?.addressInfo?.value?.place?.locationAndAddress?.address?.contains("50.07550° N, 14.43780° E") == true }
        // Matches a logged method and path whose lat and lon query values equal the device's
        // coordinates as strings.
        fun asked(request: String) = server.backend.requests.any { it.first == request && it.second["lat"] == "50.0755" && it.second["lon"] == "14.4378" }
        awaitMain { asked("GET pas/service-screen/placesV2") && asked("GET pas/service-screen/services") }
        // Cancels the renderer scope so its collector does not outlive the test.
        renderer.cancel()
    }
}
