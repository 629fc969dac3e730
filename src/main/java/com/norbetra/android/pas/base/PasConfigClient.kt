package com.norbetra.android.pas.base

/**
 * Application config loader helper for passenger predefined specific values.
 */
interface PasConfigClient {

    fun getPromoBoxText(key: String): String

    /**
     * Both promo lookups return a non-null String for any key passed.
     */
    fun getPromoBoxLink(key: String): String

    /**
     * @return payment edit url with placeholder in order for template filling.
     */
    val editCreditCardUrl: String

    /**
     * Units are not stated here, unlike the millisecond interval below.
     */
    val minimalStopDistance: Int

    val earlyArrivalInterval: Int

    val placeHistorySnapRadius: Int

    val pasFAQUrl: String

    val toSUrlPassenger: String

    val privacyPolicyUrlPassenger: String

    val customerSupportEmail: String

    /**
     * @return url for driver registration.
     */
    val weAreHiringUrl: String

    /**
     * Time interval in milliseconds for driver location update during ride ordered on-demand.
     */
    val driverOnDutyLocationUpdateInterval: Int

    val availabilityUrl: String

    val getBusinessLink: String
}
