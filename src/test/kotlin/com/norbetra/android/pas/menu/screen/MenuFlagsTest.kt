/*
 * Checks that two feature flags add menu entries, and that those entries open their screens. The
 * flags are JVM system properties and are set before the home flow starts. The test signs a user
 * in at the stub backend and starts the ride-ordering home, whose start loads the flags. It then
 * drives the menu view model through its event channel and watches the shared home navigator's
 * backstack. The @After hook clears both properties so later tests in the same JVM see them unset.
 */
package com.norbetra.android.pas.menu.screen

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.order.HomeNavigator.Screen
import com.norbetra.android.pas.menu.drawer.MenuDrawerViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.chatbot.ChatbotState
import com.nornera.app.norbetra.passenger.chatbot.ChatbotViewModel
import com.nornera.app.norbetra.passenger.favorite_drivers.FavoriteDriversViewModel
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.home.homeViewModel
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Feature flags from the run's setting: favourite drivers and the support chatbot show in the menu and open. */
@RunWith(AndroidJUnit4::class)
class MenuFlagsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @After
    fun clearFlags() {
        // Runs after each test, pass or fail. System properties live as long as the JVM, so
        // without this the flags would stay on for later tests.
        System.clearProperty("flag.use-favorite-driver")
        System.clearProperty("flag.show-chat-support")
    }

    @Test
    fun flaggedItemsShowAndOpen() {
        // Both properties must be set before homeOrderRide, because the flags are read during the
        // start that call runs.
        System.setProperty("flag.use-favorite-driver", "true")
        System.setProperty("flag.show-chat-support", "true")
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-flags", "+420777000920")
        app.homeOrderRide() // the start: the splash loads the flags
        // The menu screen view model comes from the drawer view model's factory. Sending
        // MenuOpened then fills its items.
        val menu = homeViewModel(app).menuDrawerViewModelFactory.create(MenuDrawerViewModel::class.java)
            .menuScreenViewModelFactory.create(MenuScreenViewModel::class.java)
        menu.eventChannel.trySend(MenuEvent.MenuOpened)
        // The favourite drivers item is only expected in the opened menu when its flag is on.
        awaitMain { SimpleMenuItem.FavoriteDrivers in menu.stateFlow.value.items }

        val navigator = app.coreComponent.homeNavigator
        val container = homeContainer(app)
        menu.eventChannel.trySend(MenuEvent.MenuItemClicked(SimpleMenuItem.FavoriteDrivers))
        // lastOrNull lets the check run against an empty backstack without throwing.
        awaitMain { navigator.backstack.lastOrNull() == Screen.FavoriteDrivers }
        val drivers = container.favoriteDriversVMFactory.create(FavoriteDriversViewModel::class.java)
        awaitMain { drivers.stateFlow.value is MVIState.Content }

        menu.eventChannel.trySend(MenuEvent.MenuItemClicked(SimpleMenuItem.Support))
        awaitMain { navigator.backstack.lastOrNull() == Screen.Chat }
        val chatbot = container.chatbotVMFactory.create(ChatbotViewModel::class.java)
        awaitMain { chatbot.stateFlow.value is MVIState.Content }
        assertEquals("/support/chat", (chatbot.stateFlow.value as MVIState.Content<ChatbotState>).content.url.substringAfter("example").substringBefore('?'))
    }
}
