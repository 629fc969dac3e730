/*
 * Launches MainActivity for a signed-in user who has one favorite place and one finished ride. It
 * reads the content descriptions of tagged nodes on the first screen. The test passes once the
 * delivery service, the favorite and the past destination all appear in the descriptions under
 * their tags.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** The first screen: the services the backend offers and shortcuts to the passenger's named places and past destinations. */
@RunWith(AndroidJUnit4::class)
class FirstScreenShortcutsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun showsServicesAndPlaceShortcuts() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-shortcuts", "+420777000925")
        // Places are held as plain maps shaped like the server's JSON; this one is a deletable
        // FAVORITE titled Gym.
        user.places["fav-gym"] = mapOf(
            "id" to "fav-gym", "placeType" to "FAVORITE", "title" to "Gym", "subtitle" to "Sportovni 1", "deletable" to true,
            "position" to mapOf("lat" to 50.1, "lon" to 14.5, "placeName" to "Sportovni 1"),
            "icon" to mapOf("lightUrl" to "https://icons.example/fav.png", "darkUrl" to "https://icons.example/fav-dark.png"),
        )
        // rideOf creates the ride as IDLE and its status is then set to FINISHED, making it a past
        // ride for the HISTORY shortcut.
        server.backend.rideOf(user, "r-past", "IDLE").status = "FINISHED" // to the Main Station

        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits for the first screen's prompt text before reading any tagged node.
            awaitMain { screenNode(text = "From where?") != null }
            // Joins every content-description string of the node with the given test tag; a
            // missing node or property gives an empty string, so the checks below keep failing
            // until it appears.
            fun said(tag: String) = screenNode(tag = tag)?.config?.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString()
            // Nodes are tagged by kind and type, as in service_DELIVERY or shortcut_FAVORITE, and
            // each description must contain its label.
            awaitMain { "Courier" in said("service_DELIVERY") && "Gym" in said("shortcut_FAVORITE") && "Main Station" in said("shortcut_HISTORY") }
        }
    }
}
