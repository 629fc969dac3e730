package com.norbetra.android.pas.rides.detail.domain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.R
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.rides.detail.changedate.ChangeDateEvent
import com.norbetra.android.pas.rides.detail.views.RideStateData
import com.norbetra.android.pas.rides.di.RidesComponent
import com.norbetra.android.pas.rides.di.RidesFinishEvent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.HomeContainerViewModel
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.RideApi
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Ride detail: a pre-order shows its pickup time, its date is changed and the pre-order cancelled from its detail; a past ride is ordered again. */
@RunWith(AndroidJUnit4::class)
class RideDetailTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * Read once per test instance; JUnit creates a new instance for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<ClientApp>()

    /**
     * The pickup is a day ahead truncated to the hour. Worked example: at 14:37 it becomes
     * tomorrow at 14:00, so it always falls on a whole hour, between 23 and 24 hours away.
     */
    private fun order(user: stubs.backend.StandInBackend.User) = OrderApi.Order("o-${user.id}", user.id, server.backend.json.readTree(
        """{"requestedPickupAt":"${Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)}","stops":[
           {"type":"PICKUP","position":{"lat":50.08,"lon":14.42,"placeName":"Na Prikope 1"}},
           {"type":"DROP_OFF","position":{"lat":50.1,"lon":14.26,"placeName":"Airport"}}]}""",
    ), 100, 20)

    /**
     * Creates the detail view model for rideId and returns it only once its native data has
     * loaded, so callers can use native()!! at once.
     */
    private fun RidesComponent.detail(rideId: String) = rideDetailViewModelFactory.create(rideId, false)
        .also { vm -> awaitMain { vm.native() != null } }

    /**
     * Opens a rides component in Detail mode for that ride from the home container.
     */
    private fun HomeContainerViewModel.rides(rideId: String) = ridesComponentHolderFactory.create(RidesMode.Detail(rideId, false)).component

    /**
     * Null whenever the state is not MVIState.Content.
     */
    private fun RideDetailViewModel.content() = (stateFlow.value as? MVIState.Content<RideDetailContent>)?.content

    /**
     * Null unless the content's screen state is ScreenState.NativeData.
     */
    private fun RideDetailViewModel.native() = content()?.screenState as? ScreenState.NativeData

    @Test
    fun changesThePreOrderDate() {
        val user = server.backend.signedInUser(app, "u-date", "+420777000904")
        val ride = server.backend.rideApi.schedule(user, order(user))
        val detail = homeContainer(app).rides(ride.id).detail(ride.id)

        (detail.native()!!.data.rideStateData!!.state as RideStateData.Label.Link).onClick()
        assertEquals(Instant.parse(ride.requestedPickupAt), detail.content()!!.changeDateDialogData!!.date.toInstant()) // the pickup time shows
        // Two days ahead at 10:00 Prague time. Truncating to the hour zeroes minutes, seconds and
        // nanos, so the instant can be compared exactly with what the backend stores.
        val date = ZonedDateTime.now(ServerTime.PRAGUE_TIMEZONE).plusDays(2).withHour(10).truncatedTo(ChronoUnit.HOURS)
        // The change-date view model gets the dialog data the detail shows. Its last callback
        // forwards OnDateChanged to the detail's event channel, and the empty lambda before it
        // does nothing.
        val change = detail.changeDateViewModelFactory.create(detail.content()!!.changeDateDialogData!!, {}) {
            detail.eventChannel.trySend(RideDetailEvent.OnDateChanged)
        }
        // Sending OnChangeDate submits the new date. The backend's ride then holds it as
        // requestedPickupAt, which is checked once the detail's dialog data has cleared.
        change.eventChannel.trySend(ChangeDateEvent.OnChangeDate(date))
        awaitMain { detail.content()?.changeDateDialogData == null }
        assertEquals(date.toInstant(), Instant.parse(ride.requestedPickupAt))
        // the changed pickup time shows
        awaitMain { (detail.native()?.data?.rideStateData?.state as? RideStateData.Label.Link)?.onClick?.invoke(); detail.content()?.changeDateDialogData?.date?.toInstant() == date.toInstant() }
    }

    @Test
    fun cancelsThePreOrder() {
        val user = server.backend.signedInUser(app, "u-cancel", "+420777000905")
        val ride = server.backend.rideApi.schedule(user, order(user))
        val detail = homeContainer(app).rides(ride.id).detail(ride.id)

        // Cancels as if the passenger confirmed the cancel dialog, passing the dialog data the
        // detail already holds.
        detail.eventChannel.trySend(RideDetailEvent.OnCancelRideConfirmed(detail.native()!!.cancelDialogData!!))
        // The dialog data clearing marks the cancel as finished; only then is the backend's ride
        // status read.
        awaitMain { detail.native()?.cancelDialogData == null }
        assertEquals("CANCELLED", ride.status)
    }

    @Test
    fun ordersAPastRideAgain() {
        val user = server.backend.signedInUser(app, "u-again", "+420777000906")
        val order = order(user)
        // A finished ride is put straight into the backend's ride map, with an offer from the
        // order API, instead of being scheduled, so it counts as a past ride.
        val ride = RideApi.Ride("r-again", user, order, server.backend.orderApi.offer(order, "Eva Dvorakova")).apply { status = "FINISHED" }
        server.backend.rideApi.rides[ride.id] = ride
        val home = homeContainer(app)
        val orderRide = home.orderRideNavContainerVMFactory.create(OrderRideNavContainerViewModel::class.java)
        awaitMain { orderRide.navigator.backstack.lastOrNull() == OrderRideScreen.OrderAndBroadcast } // the passenger's state is known
        val rides = home.rides(ride.id)

        // Order again is expected to close the rides flow with BackToHome and to fill the order
        // prefill holder from the ride's stops.
        rides.detail(ride.id).native()!!.data.onOrderAgain!!()
        // The close event is awaited with awaitOnIo; first() takes the first event closeFlow
        // emits.
        assertEquals(RidesFinishEvent.BackToHome, awaitOnIo { rides.finishListener.closeFlow.first() })
        // The prefill must be a taxi order whose stops keep the ride's place names in order,
        // pickup then drop-off.
        val prefill = app.coreComponent.orderPrefillHolder.value as PrefillOrder.Taxi
        assertEquals(listOf("Na Prikope 1", "Airport"), prefill.data.stops.map { it.position?.placeName })
    }

    @Test
    fun addingThePreOrderToADeviceWithNoCalendarSaysNoEventWasCreated() {
        val user = server.backend.signedInUser(app, "u-calendar", "+420777000907")
        val ride = server.backend.rideApi.schedule(user, order(user))
        val detail = homeContainer(app).rides(ride.id).detail(ride.id)

        // the device has no calendar, so no event is created
        detail.native()!!.data.calendarData!!.buttonContract.save(true)
        // Idling the main looper runs whatever the save posted, such as a toast, before the test
        // checks that none appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast(app.getString(R.string.preorder_success_event_created)))
        // With no calendar, no event id is stored on the calendar data.
        assertNull(detail.native()!!.data.calendarData!!.calendarEventId)
    }
}
