/*
 * Covers promo code claims: sanitising the code, keeping the claims, and turning errors into
 * string resources. A third test checks that the coupon sent from the payer screen stays plain
 * upper case under a Turkish default locale.
 */
package com.norbetra.android.core.promocode

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.order.payment.PersonalPayerFragment
import com.nornera.app.norbetra.passenger.order.payment.PromoCodeViewModel
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import java.util.Locale

/** Promo code claim: PromoCodeClaimsRepository sends the sanitised code and keeps the claims; errors become texts. */
@RunWith(AndroidJUnit4::class)
class PromoCodeClaimTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<ClientApp>()
    /**
     * A getter, so each use reads the repository from the component again.
     */
    private val repository get() = app.coreComponent.promoCodeClaimsRepository

    @Test
    fun claimsTheTrimmedUpperCasedCode() {
        val user = server.backend.signedInUser(app, "u-promo", "+420777000333")
        // A null result means success. " spring24 " is trimmed and upper-cased to "SPRING24"
        // before it is sent.
        assertNull(awaitOnIo { repository.claimPromoCode(" spring24 ", null) })
        assertEquals(listOf("SPRING24"), user.claims.map { it["claimId"] })
        assertEquals(listOf("SPRING24"), repository.allPromoCodesFlow.value!!.promoCodeClaims.map { it.claimId })
    }

    @Test
    fun blankAndRejectedCodesGiveTheirErrors() {
        val user = server.backend.signedInUser(app, "u-promo2", "+420777000444")
        // A blank code gives the empty-code error.
        assertEquals(StringResource(R.string.enter_promo_code_error_empty), awaitOnIo { repository.claimPromoCode("  ", null) })
        // "a-b" gives the unknown-claim error, and neither failed code leaves a claim on the
        // backend.
        assertEquals(StringResource(R.string.promo_code_claim_error_unknown), awaitOnIo { repository.claimPromoCode("a-b", null) })
        assertEquals(emptyList<Any>(), user.claims)
    }

    @Test
    fun sendsTheCouponUpperCasedAlsoOnATurkishDevice() {
        server.backend.signedInUser(app, "u-promo3", "+420777000555")
        // The fragment is only injected, never attached, to reach its promo code view model
        // factory.
        val promoCode = PersonalPayerFragment().also { app.passengerComponent.inject(it) }
            .promoCodeVmFactory.create(PromoCodeViewModel::class.java)
        val deviceLocale = Locale.getDefault()
        // Upper-casing "i" under Turkish rules gives a dotted capital İ, so this locale checks
        // that the sent code still reads "SPRING24".
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            promoCode.applyPromoCode("spring24")
            awaitMain { server.backend.requests.any { it.first.contains("coupons") } }
        } finally {
            // Restores the device locale even if the wait fails, so later tests keep their own.
            Locale.setDefault(deviceLocale)
        }
        // Exactly one coupon request was made, with the plain upper-case code in its path.
        assertEquals(listOf("POST pas/coupons/SPRING24/claim"), server.backend.requests.map { it.first }.filter { it.contains("coupons") })
    }
}
