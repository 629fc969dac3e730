/*
 * Serves passenger settings from the injected ConfigClient, looking each value up by key on every
 * access with nothing cached. The card-edit URL comes from the full Config object; other values
 * are string or integer params that are null when absent, except two with defaults.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.value.Config
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.model.ConfigClient
import dev.zacsweers.metro.Inject

@Inject
class PasConfigClientImpl(private val configClient: ConfigClient) : PasConfigClient {

    override val editCreditCardUrl: String
        get() = getConfig().editCreditCardUrl

    override val privacyPolicyUrlPassenger: String?
        get() = getStringParam("passenger.legal.pp.url")

    override val toSUrlPassenger: String?
        get() = getStringParam("passenger.legal.tos.url")

    override val pasFAQUrl: String?
        get() = getStringParam("passenger.faq.url")

    override val weAreHiringUrl: String?
        get() = getStringParam("we_are_hiring.url")

    override val customerSupportEmail: String?
        get() = getStringParam("customer.support.email")

    /**
     * An absent param yields a fixed fallback URL, so this is never null.
     */
    override val availabilityUrl: String
        get() = getStringParam("availability.url") ?: "https://www.rides.example/"

    override val getBusinessLink: String?
        get() = getStringParam("promo.box.business.link")

    /**
     * An absent param yields 0.
     */
    override val minimalStopDistance: Int
        get() = getIntegerParam("minimalStopDistance") ?: 0

    /**
     * Appends a suffix to the caller's key: "promo" reads "promo.link", and getPromoBoxText reads
     * "promo.title".
     */
    override fun getPromoBoxLink(key: String): String? {
        return getStringParam("$key.link")
    }

    override fun getPromoBoxText(key: String): String? {
        return getStringParam("$key.title")
    }

    private fun getConfig(): Config {
        return configClient.config
    }

    private fun getStringParam(key: String): String? {
        return configClient.getStringParam(key)
    }

    private fun getIntegerParam(key: String): Int? {
        return configClient.getIntegerParam(key)
    }
}
