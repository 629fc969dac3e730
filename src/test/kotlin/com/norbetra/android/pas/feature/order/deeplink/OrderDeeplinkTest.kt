/*
 * Opens MainActivity with a VIEW intent carrying an order link and checks the ordering parameters
 * the link leaves in the order feature. The order feature's component and its container view model
 * come from the host made by homeOrderRide before the activity starts, so the test reads the same
 * component the link updates. It waits for the container's navigator to reach Overview, then reads
 * the parameters repository.
 */
package com.norbetra.android.pas.feature.order.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.container.OrderContainerViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendRule

/** Order deep link: an order link on MainActivity, while the passenger can order, sets the service, car class and route, then opens the overview. */
@RunWith(AndroidJUnit4::class)
class OrderDeeplinkTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun linkSetsServiceTierAndRouteAndOpensTheOverview() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-olink", "+420777000713")
        val host = app.homeOrderRide()
        // The order feature's component is asked for only after the home host shows
        // OrderAndBroadcast.
        awaitMain { host.navigator.backstack.lastOrNull() == OrderRideScreen.OrderAndBroadcast }
        val order = host.mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java).orderFeatureHolder.component
        val container = order.containerViewModelFactory.create(OrderContainerViewModel::class.java)

        // The query carries the service type, tier id, and coordinates and names for pickup and
        // destination. The names are percent-encoded, and the last assertion expects them decoded.
        val link = "norbetra://order?type=elite&tier=lux&pickupLat=50.087&pickupLon=14.421&pickupName=Old%20Town%20Square" +
            "&destinationLat=50.083&destinationLon=14.435&destinationName=Main%20Station"
        // Only create() is called on the activity; the waits below give the link time to take
        // effect.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        awaitMain { container.orderNavigator.backstack.lastOrNull() == Screen.Overview }
        val params = order.orderingParamsRepository()
        // type=elite must map to OverviewServiceType.ELITE, while tier is kept as the raw id lux.
        assertEquals(OverviewServiceType.ELITE, params.serviceType)
        assertEquals("lux", params.selectedTierId)
        // toDefinitions is given the service type, and the place names must come out pickup first,
        // then destination.
        assertEquals(listOf("Old Town Square", "Main Station"), params.stops.toDefinitions(params.serviceType).map { it.position?.placeName })
    }
}
