/*
 * Exposes typed passenger settings by reading, on every access, either a field of the shared
 * ConfigClient's Config object or a keyed string or integer parameter from the same client.
 * Nothing is cached here, so each read reflects whatever ConfigClient returns at that moment.
 * Missing integer keys fall back to fixed defaults, and several values are converted from seconds
 * to milliseconds. Legal URLs gain an "/android" suffix, and promo-box lookups build their keys
 * from a caller-supplied prefix.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.value.Config
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PasConfigClient @Inject constructor(private val configClient: ConfigClient) {
    val passengerLatestVersion: Int get() = config.androidPassengerLatestVersion
    val editCreditCardUrl: String get() = config.editCreditCardUrl
    val earlyArrivalInterval: Int get() = config.earlyArrivalInterval * 1000 // seconds to ms

    /**
     * A missing key falls back to 8 seconds, which gives 8000 ms; multiplying by 1000L makes the
     * result a Long, so a value of 3 yields 3000L.
     */
    val updateTaxiPositionIntervalInMs: Long
        get() = (getIntegerParam("passenger.cars.location.interval") ?: 8) * 1000L

    val driverOnDutyLocationUpdateInterval: Int
        get() = (getIntegerParam("driver.location_updates.interval_on_duty") ?: 20) * 1000 // seconds to ms

    /**
     * Defaults to 200 when the key is absent, and no unit conversion is applied.
     */
    val placeHistorySnapRadius: Int
        get() = getIntegerParam("place_history.snap_radius") ?: 200
    /**
     * Zero when the key is absent.
     */
    val maxMessageDelay: Int
        get() = getIntegerParam("max_message_delay") ?: 0
    /**
     * The suffix is added only when the key exists, so a base value "X" becomes "X/android" and an
     * absent key stays null.
     */
    val privacyPolicyUrlPassenger: String?
        get() = getStringParam("passenger.legal.pp.url")?.let { "$it/android" }
    val toSUrlPassenger: String?
        get() = getStringParam("passenger.legal.tos.url")?.let { "$it/android" }
    val pasFAQUrl: String?
        get() = getStringParam("passenger.faq.url")
    val weAreHiringUrl: String?
        get() = getStringParam("we_are_hiring.url")

    val customerSupportEmail: String?
        get() = getStringParam("customer.support.email")

    /**
     * This is the only URL here with a non-null fallback, so callers always get a string.
     */
    val availabilityUrl: String
        get() = getStringParam("availability.url") ?: "https://www.rides.example/"
    val useCreditsLink: String?
        get() = getStringParam("promo.box.USE_CREDITS.link")

    val getBusinessLink: String?
        get() = getStringParam("promo.box.business.link")

    val cancelOrderSurveyShowPeriod: Int
        get() = getIntegerParam("cancel_order_survey.show_period") ?: 0

    /**
     * The key acts as a prefix, so "promo.box.USE_CREDITS" performs the same lookup as
     * useCreditsLink.
     */
    fun getPromoBoxLink(key: String): String? {
        return getStringParam("$key.link")
    }

    fun getPromoBoxText(key: String): String? {
        return getStringParam("$key.title")
    }

    /** Seconds before a promo code's expiry from which the promo-code screen shows it as expiring soon. */
    val promoExpiryNotificationTime: Int get() = config.promoExpiryNotificationTime

    /** The referral landing page for a referral code (config "referral.landing_page.url" + the code; empty without it). */
    fun getReferralLandingPageUrl(refcode: String): String =
        getStringParam("referral.landing_page.url")?.let { "$it$refcode" } ?: ""

    /**
     * Falls back to the key itself, so an unmapped region code is returned unchanged.
     */
    fun getLocalisedRegion(key: String): String {
        return getStringParam("coupons.region.$key") ?: key
    }

    private val config: Config
        get() = configClient.config

    private fun getStringParam(key: String): String? {
        return configClient.getStringParam(key)
    }

    private fun getIntegerParam(key: String): Int? {
        return configClient.getIntegerParam(key)
    }
}
