/*
 * Launches MainActivity with no user seeded on the server and clicks the node tagged
 * facebook_sign_in_button once it exists. It then checks through Robolectric which activity the
 * app started next.
 */
package com.norbetra.android.pas.login.facebook

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.FacebookActivity
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.click
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** Sign in with Facebook: tapping Facebook on the first login screen opens the Facebook SDK's login activity (its host ends there). */
@RunWith(AndroidJUnit4::class)
class FacebookSignInTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun tappingFacebookOpensFacebookLogin() {
        // use closes the scenario when the block ends, also when an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            awaitMain { screenNode(tag = "facebook_sign_in_button") != null }
            screenNode(tag = "facebook_sign_in_button")!!.click()
            scenario.onActivity {
                // nextStartedActivity gives the intent of the next activity the app started; its
                // component must name the SDK's FacebookActivity.
                assertEquals(FacebookActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }
}
