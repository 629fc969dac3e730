/*
 * Declares the configuration a passenger client reads: policy, terms, support and promo links,
 * promo texts by key, and a minimal stop distance.
 */
package com.norbetra.android.core

interface PasConfigClient {
    val privacyPolicyUrlPassenger: String?
    val toSUrlPassenger: String?
    val editCreditCardUrl: String
    val pasFAQUrl: String?
    val getBusinessLink: String?
    val customerSupportEmail: String?
    val weAreHiringUrl: String?
    val availabilityUrl: String
    val minimalStopDistance: Int

    fun getPromoBoxLink(key: String): String?

    fun getPromoBoxText(key: String): String?
}
