/*
 * Four payment flows run against a stub backend shared by the class: a card added through the card
 * web page, a card added to the work profile, a delivery paid by card, and a wallet payment
 * request on a device without Google Pay. Each test signs in its own user with its own phone
 * number. It reaches the feature view models through the app's dependency components and sends
 * them events through their channels. It then checks their state flows, the navigators' backstacks
 * and what the stub backend recorded. The card-page test does the web view's part itself with an
 * HTTP client.
 */
package com.norbetra.android.pas.payment

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.container.OrderContainerViewModel
import com.norbetra.android.pas.feature.order.overview.OrderButtonAction
import com.norbetra.android.pas.feature.order.overview.OrderButtonState
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewViewModel
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.pas.feature.order.params.PersonParams
import com.norbetra.android.pas.feature.order.params.Phone
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesEvent
import com.norbetra.android.pas.payment.payer_profiles.Screen as PayerProfilesScreen
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardEvent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import java.net.URLEncoder

/** Payments: a card added through the card page, a card added to the work profile, a delivery paid with it, and an order awaiting a Google Pay payment on a device without Google Pay. */
@RunWith(AndroidJUnit4::class)
class PaymentsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * A getter, so each use fetches the application context from the provider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ClientApp>()

    @Test
    fun aCardAddedThroughTheCardPageShowsInThePayerProfile() {
        val user = server.backend.signedInUser(app, "u-card", "+420777000941")
        app.homeOrderRide()
        val component = homeContainer(app).paymentComponentHolderFactory.create().component
        // The test watches this navigator's backstack for the screen that the add-card event
        // opens.
        val navigator = component.containerViewModelFactory.create(HomeNavigator.PayerProfilesParams.Global(), false).navigator
        val vm = component.payerProfilesViewModelFactory.create(HomeNavigator.PayerProfilesParams.Global())
        vm.eventChannel.trySend(PayerProfilesEvent.AddOrEditCard(null))
        awaitMain { navigator.backstack.last() is PayerProfilesScreen.AddOrEditPaymentCard }
        val screen = navigator.backstack.last() as PayerProfilesScreen.AddOrEditPaymentCard
        // The card page view model takes the profile id and card id from the pushed screen, so it
        // opens the page for that same profile.
        val cardPage = component.addPaymentCardVMFactory.create(screen.payerProfileId, screen.cardId)
        // Read at once without waiting. The content holds the URL and headers a web view would
        // load.
        val shown = (cardPage.stateFlow.value as MVIState.Content).content

        // the WebView's part: load the page with the app's headers, send its form with a card number, and follow the redirect to the app's callback
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // The page is fetched with the headers the app would send. The !! fails the test if the
        // content has no URL or no headers.
        val page = http.newCall(Request.Builder().url(shown.initialUrl!!).apply {
            shown.initialHeaders!!.forEach { (name, value) -> header(name, value) }
        }.build()).execute().use { it.body!!.string() }
        // Collects the page's name/value field pairs and turns &amp; back into &. For example,
        // name="token" value="a&amp;b" gives token to a&b.
        val fields = Regex("""name="(\w+)" value="([^"]*)"""").findAll(page).associate { it.groupValues[1] to it.groupValues[2].replace("&amp;", "&") }
        // The form's relative action is joined to the API host. It is sent as a query made of the
        // page's fields plus a card number. Each value is URL-encoded, so the spaces in the number
        // become plus signs.
        val form = "https://api.prod-host.example" + Regex("""action="([^"]+)"""").find(page)!!.groupValues[1] + "?" +
            (fields + ("number" to "4111 1111 1111 1111")).map { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }.joinToString("&")
        // Redirects are off, so this response's Location header is the app's callback URI itself
        // rather than a page fetched from it.
        val callback = Uri.parse(http.newCall(Request.Builder().url(form).build()).execute().use { it.header("Location")!! })
        // Only the part before the first & is compared, because the later parameters, such as the
        // new card id, vary.
        assertEquals("lftgpas://purchase/done?success=true", callback.toString().substringBefore("&"))
        // Hands the card page the id taken from the callback, as the web view would on reaching
        // it.
        cardPage.eventChannel.trySend(AddPaymentCardEvent.CardAdded(callback.getQueryParameter("newCardId")))

        // The new card must become the personal profile's default method, recognised by its last
        // four digits.
        awaitMain { (vm.stateFlow.value.payerProfiles.personal.paymentMethods.firstOrNull { it.default } as? Card)?.numberSuffix == "1111" }
        // At the backend, the personal profile must list cash first and the new card after it.
        assertEquals(listOf("cash", callback.getQueryParameter("newCardId")), server.backend.paymentApi.methods(user, "personal").map { it["id"] })
    }

    @Test
    fun aCardAddedToTheWorkProfileIsSelectedInIt() {
        // The work profile exists before the app starts, so the first load already sees it.
        val user = server.backend.signedInUser(app, "u-card-work", "+420777000944").apply { workingProfile = true }
        app.homeOrderRide()
        val component = homeContainer(app).paymentComponentHolderFactory.create().component
        // Opened directly on the working profile, with no card id because the card is a new one.
        val cardPage = component.addPaymentCardVMFactory.create("working", null)
        // the card page adds the card to the work profile and calls back with its id; the personal profile stays the current one
        val card = server.backend.paymentApi.addCard(user, "working", "4111111111111111")
        cardPage.eventChannel.trySend(AddPaymentCardEvent.CardAdded(card.id))

        // The backend keys selections by user id and profile id joined with a colon, for example
        // "u-card-work:working".
        awaitMain { server.backend.paymentApi.selected["${user.id}:working"] != null }
        // Both values are compared as one pair, so a failure shows the selected card and the
        // current profile together.
        assertEquals(card.id to "personal", server.backend.paymentApi.selected["${user.id}:working"] to user.payerProfileId)
    }

    @Test
    fun aDeliveryPaidWithACardReachesTheBackend() {
        val user = server.backend.signedInUser(app, "u-delivery", "+420777000942")
        // The card is added and selected at the backend before the app starts, so the payer
        // profiles loaded below already include it.
        val card = server.backend.paymentApi.addCard(user, "personal", "4111111111111111")
        server.backend.paymentApi.select(user, "personal", card.id)
        // The order feature's component is reached through the holder on the main order broadcast
        // view model.
        val component = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java).orderFeatureHolder.component
        // Waited for on the IO side, so the profiles are in the repository before the overview
        // starts.
        awaitOnIo { app.coreComponent.payerProfilesRepository.load() }
        // Built before the overview, because the delivery form is expected to appear on this
        // container's order navigator.
        val container = component.containerViewModelFactory.create(OrderContainerViewModel::class.java)
        // Setting the service type and stops directly replaces picking them on the route screens.
        // The delivery type is what the test expects to turn the order button into
        // OpenDeliveryForm.
        component.orderingParamsRepository().apply {
            serviceType = OverviewServiceType.DELIVERY
            stops = Stops(place(50.087, 14.421, "Old Town Square"), listOf(place(50.083, 14.435, "Main Station")))
        }

        val overview = component.orderOverviewViewModelFactory.create(OrderOverviewViewModel::class.java)
        // Sent by hand, because no lifecycle owner drives this view model in the test.
        overview.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_START))
        awaitMain { (overview.stateFlow.value.buttonsDataState.orderButtonState as? OrderButtonState.OrderButtonData)?.action == OrderButtonAction.OpenDeliveryForm }
        overview.eventChannel.trySend(OrderOverviewEvent.OrderButtonClicked)
        awaitMain { container.orderNavigator.backstack.lastOrNull() is Screen.DeliveryForm }

        // The country is found from the user's +420 number and reused for both contacts' local
        // numbers. The !! fails the test if no country matches.
        val cz = CountryInfoProvider.create(app).fromPhoneNumber(user.phone)!!
        val form = component.deliveryFormViewModelFactory.create(
            DeliveryParams(PersonParams("Ann", Phone(cz, "601123456"), null), PersonParams("Bob", Phone(cz, "602123456"), "Ring twice")),
        )
        // the form shows the courier tier's price before it can be sent
        awaitMain { form.data.value.button.title == "The courier is on the way" }
        form.submit(null)

        // Rides are matched by identity against this test's user object, because other tests'
        // users share the same backend.
        awaitMain { server.backend.rideApi.rides.values.any { it.user === user && it.type == "DELIVERY" } }
        val request = server.backend.rideApi.rides.values.first { it.user === user }.order.request
        // The order request must carry the selected card as its payment method and the receiver's
        // name, Bob, from the second PersonParams.
        assertEquals(card.id to "Bob", request.path("paymentMethodId").asText() to request.path("destination").path("contact").path("name").asText())
    }

    @Test
    fun anOrderAwaitingAWalletPaymentFallsBackWhenTheDeviceHasNoGooglePay() {
        val user = server.backend.signedInUser(app, "u-wallet", "+420777000943")
        // The order's stops are written as raw JSON and read into a tree below: one pickup at Old
        // Town Square and one drop-off at Main Station.
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-wallet", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        // Linking the order and setting the BROADCAST state are what the test expects to make the
        // app reopen in this order's broadcast.
        user.orderId = order.id
        user.appState = "BROADCAST"
        // MainActivity registers the Google Pay sheet's launcher
        Robolectric.buildActivity(MainActivity::class.java).create().start()
        val host = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        // Waits until the broadcast screen for exactly this order id is on top.
        awaitMain { host.navigator.backstack.lastOrNull() == OrderBroadcastScreen.Broadcast(order.id) }
        val vm = host.broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(order.id)).component
            .broadcastViewModelFactory.create(BroadcastViewModel::class.java)
        // The broadcast must be loaded and the user's push id must be among the broker's
        // subscribers before the backend sends the payment request, so the request cannot arrive
        // before the app listens.
        awaitMain { vm.stateFlow.value.broadcastModel != null && user.mqttPushId in server.backend.broker.subscribers }
        // The wallet's init params must be present before the request, since the payment sheet is
        // started from them.
        awaitMain { app.coreComponent.googlePayRepository.initParams.value != null }

        // The stub backend now puts the order into the state of waiting for a wallet payment.
        server.backend.orderApi.awaitWalletPayment(order.id)

        // the wallet stand-in answers as a device without Google Pay (17: API_NOT_CONNECTED); the app cancels the order and says why
        awaitMain { host.navigator.backstack.lastOrNull() is OrderBroadcastScreen.Order }
        // The log line is the only check of which result code the sheet returned.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("bottomSheetResultCode: 17") })
        // The cancel reason kept in the shared holder must be the Google Pay error.
        assertEquals(CancelOrderData.GooglePayError(false), app.coreComponent.cancelOrderDataHolder.value)
        // The order must be gone from the backend and the user back in IDLE, checked together as
        // one pair.
        assertEquals(null to "IDLE", server.backend.orderApi.orders[order.id] to user.appState)
    }

    /**
     * Every stop built by this helper is tagged as a delivery stop.
     */
    private fun place(lat: Double, lon: Double, name: String) = AddressPlace(LocationAndAddress(lat, lon, name), OverviewServiceType.DELIVERY)
}
