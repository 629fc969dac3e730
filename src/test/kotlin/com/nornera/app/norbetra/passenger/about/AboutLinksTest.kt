/*
 * Drives the About screen through its view models rather than by touch. A signed-in user reaches
 * Home, and a menu event opens About. Each tap sends an item click, runs the main looper and reads
 * the URL of the activity that was started. Registering a handler for the app scheme between taps
 * changes which link the same item opens.
 */
package com.nornera.app.norbetra.passenger.about

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator.Screen
import com.norbetra.android.pas.menu.drawer.MenuDrawerViewModel
import com.norbetra.android.pas.menu.screen.MenuEvent
import com.norbetra.android.pas.menu.screen.MenuScreenViewModel
import com.norbetra.android.pas.menu.screen.SimpleMenuItem
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.home.homeViewModel
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** About's links: Instagram opens its web page, or the app once one handles `instagram://`; later taps still start theirs. */
@RunWith(AndroidJUnit4::class)
class AboutLinksTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun instagramOpensTheAppOrTheWebPage() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-about", "+420777000930")
        app.homeOrderRide()
        val menu = homeViewModel(app).menuDrawerViewModelFactory.create(MenuDrawerViewModel::class.java)
            .menuScreenViewModelFactory.create(MenuScreenViewModel::class.java)
        menu.eventChannel.trySend(MenuEvent.MenuItemClicked(SimpleMenuItem.About))
        // Waits until the menu click has landed on Home's navigator before the About view models
        // are created.
        awaitMain { app.coreComponent.homeNavigator.backstack.lastOrNull() == Screen.About }
        val container = homeContainer(app).aboutNavContainerVMFactory.create(AboutNavContainerViewModel::class.java)
        val about = container.aboutVMFactory.create(container.navigator)
        // items 0-2: Facebook, Instagram, X
        fun tap(i: Int): String? {
            about.eventChannel.trySend(AboutEvent.ItemClicked(about.stateFlow.value.firstSectionItems[i]))
            // idle() runs what the click posted, so the activity start is recorded before it is
            // read. nextStartedActivity takes that start off Robolectric's queue, so each tap sees
            // only its own start, or null if there was none.
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity?.dataString
        }
        assertEquals("https://www.instagram.com/exampleco/", tap(1))

        val link = "instagram://user?username=exampleco" // an app for it installed, as on a phone
        // Before this, nothing resolves the app link, so the item fell back to the web page. With
        // this default handler the package manager finds a match, and the same item opens the app
        // link instead.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply { packageName = "com.instagram.android"; name = "com.instagram.MainActivity" }
        })
        assertEquals(link, tap(1))
        // A different item, tapped after the app link, still starts its own activity.
        assertEquals("https://www.facebook.com/ExampleCo", tap(0))
    }
}
