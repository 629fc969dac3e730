/*
 * Three profile flows against the stub backend. The privacy test turns on the consent flag through
 * system properties and launches the main activity. It clicks the Compose profile row and then the
 * consent dialog's View buttons, and reads what the backend received. The photo test writes a blue
 * PNG to the cache, passes its URI to the profile image sheet and decodes the uploaded bytes. The
 * name test submits a name containing a double space and reads the backend user's first and last
 * name.
 */
package com.norbetra.android.pas.profile.screens.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.pas.profile.screens.name.EditNameEvent
import com.norbetra.android.pas.profile.screens.profile.image.ProfileImageSheetEvent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.click
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import java.io.File

/** Profile: the privacy settings row opens the consent banner and the choice reaches the backend; a chosen photo is uploaded; an edited name is saved. */
@RunWith(AndroidJUnit4::class)
class ProfileScreenTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * Read when each test instance is built; JUnit makes a new instance for every test method.
     */
    private val app = ApplicationProvider.getApplicationContext<ClientApp>()

    @After
    fun clearSettings() {
        // Cleared after each test, because system properties outlive it in the same JVM.
        System.clearProperty("flag.use-usercentrics-consent")
        System.clearProperty("usercentrics.services")
    }

    /** The button of a shown dialog (Views, outside Compose) with [text]. */
    private fun dialogButton(text: String): Button? =
        WindowInspector.getGlobalWindowViews().filter { it.isShown }.flatMap { views(it) }.filterIsInstance<Button>().firstOrNull { it.text == text }

    /**
     * Flattens a view tree depth first, parent before children. A view that is not a group gives a
     * list of itself alone.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun privacyChoiceReachesTheBackend() {
        System.setProperty("flag.use-usercentrics-consent", "true")
        // Two comma-separated service ids. Accepting all later is expected to enable exactly these
        // two.
        System.setProperty("usercentrics.services", "Ug1jBcZJq,kjk3gPD2cxt_Ea")
        val user = server.backend.signedInUser(app, "u-consent", "+420777000921")

        ActivityScenario.launch(MainActivity::class.java).use {
            // The home screen's prompt showing means the app is ready before Profile is pushed.
            awaitMain { screenNode(text = "From where?") != null }
            app.coreComponent.homeNavigator.addUnique(HomeNavigator.Screen.Profile)
            awaitMain { screenNode(text = "Privacy settings") != null }
            // This row is in Compose, so it is found and clicked through the screen node helpers.
            // The dialog's buttons below are plain Views.
            screenNode(text = "Privacy settings")!!.click()
            awaitMain { dialogButton("Deny all") != null }
            // "More" opens the detailed view. Its Save button appearing shows the view is open,
            // and Accept all is then pressed there.
            dialogButton("More")!!.performClick()
            awaitMain { dialogButton("Save") != null }
            dialogButton("Accept all")!!.performClick()

            // The backend keeps the received choice per user id.
            awaitMain { server.backend.api.dataConsents[user.id] != null }
            val sent = server.backend.api.dataConsents.getValue(user.id)
            assertEquals("PERMIT_ALL", sent.path("consents").path("consentType").asText())
            // Counts the consent entries with enabled set to true; accepting all must enable both
            // services.
            assertEquals(2, sent.path("consents").path("consents").count { it.path("enabled").asBoolean() })
            awaitMain { screenNode(text = "All accepted") != null } // the profile shows the kept choice
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decoding the picture, as a device does
    fun chosenPhotoIsUploaded() {
        val user = server.backend.signedInUser(app, "u-photo", "+420777000922")
        val file = File(app.cacheDir, "photo.png")
        // A 64 by 48 image filled with blue and written as PNG. PNG is lossless, so the quality
        // argument has no effect.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val sheet = homeContainer(app).profileComponentHolderFactory.create().component.profileImageSheetViewModelFactory.create()
        sheet.eventChannel.trySend(ProfileImageSheetEvent.SelectProfileImage(Uri.fromFile(file)))
        awaitMain { user.profileImageUrl != null }
        // The stored image is looked up by the last path segment of the uploaded image's URL.
        val image = server.backend.images.getValue(user.profileImageUrl!!.substringAfterLast('/'))
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(image, 0, image.size)
        // Only the centre pixel is tested, so scaling or re-encoding during upload still passes as
        // long as the colour stays blue.
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) // the chosen picture, blue
        // Both tests sit in one list so a failure shows both. For example, pure blue 0xFF0000FF
        // gives blue 255 and red 0.
        assertEquals(listOf(true, true), listOf(Color.blue(pixel) > 200, Color.red(pixel) < 50))
    }

    @Test
    fun aNameTypedWithTwoSpacesIsSavedAsFirstAndLastName() {
        val user = server.backend.signedInUser(app, "u-name-edit", "+420777000926")
        val editName = homeContainer(app).profileComponentHolderFactory.create().component.editNameViewModelFactory.create()
        // The two spaces between the names must still split into only a first name and a last
        // name.
        editName.onEvent(EditNameEvent.SubmitName("Bea  Novak"))
        awaitMain { user.lastName != null }
        assertEquals("Bea" to "Novak", user.firstName to user.lastName)
    }
}
