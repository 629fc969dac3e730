/*
 * Opens MainActivity with promocode/claim links and checks both outcomes on Home. The coupon
 * spring24 is claimed at the backend and shown as Success. The coupon a-b ends as a Failure
 * carrying the unknown-error string resource.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.PromoCodeDialog
import com.nornera.app.norbetra.passenger.home.homeViewModel
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendRule

/** Promo code deep link: a promocode/claim link on MainActivity claims its coupon at the backend, and Home shows the result. */
@RunWith(AndroidJUnit4::class)
class PromoCodeDeeplinkTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun linkClaimsTheCouponAndHomeShowsTheResult() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-coupon", "+420777000712")
        val home = homeViewModel(app)
        // Builds a VIEW intent for the promocode/claim link, with the coupon as its query
        // parameter.
        fun link(coupon: String) = Intent(Intent.ACTION_VIEW, Uri.parse("norbetra://promocode/claim?coupon=$coupon"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, link("spring24")).create()
        awaitMain { home.stateFlow.value.promoCodeDialog == PromoCodeDialog.Success }
        // The link says spring24, but the backend records the claim as SPRING24.
        assertEquals(listOf("SPRING24"), user.claims.map { it["claimId"] })

        // The second link reaches the same activity through newIntent, so an activity that is
        // already running must handle it too.
        activity.newIntent(link("a-b"))
        awaitMain { home.stateFlow.value.promoCodeDialog is PromoCodeDialog.Failure }
        assertEquals(PromoCodeDialog.Failure(StringResource(R.string.promo_code_claim_error_unknown)), home.stateFlow.value.promoCodeDialog)
    }
}
