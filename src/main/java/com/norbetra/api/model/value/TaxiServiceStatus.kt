/*
 * Holds a driver's taxi service settings as one immutable value: launch and agreement status,
 * country, currency, pre-order interval, payer profiles, tariff types and feature flags. The two
 * deprecated tariff specification fields have their warnings suppressed.
 */
package com.norbetra.api.model.value

data class TaxiServiceStatus(
    val state: State?,
    val country: String,
    val agreementState: AgreementState?,
    val driverId: String,
    @Suppress("PropertyName") val useMinimalPrice: Boolean,
    val ccy: String,
    val shortPreOrderInterval: Int,
    val snapPickupToRoad: Boolean,
    val availablePayerProfiles: List<String>,
    @Suppress("DEPRECATION")
    @Deprecated(message = "since 0.8.46")
    val tariffsSpecificationId: String,
    @Suppress("DEPRECATION")
    @Deprecated(message = "since 0.8.46")
    val availableTariffsSpecificationIds: List<String>,
    val availableTariffsTypes: List<String>,
    val businessRides: Boolean,
    @Suppress("PropertyName") val useIBANformat: Boolean,
    val businessListingEnabled: Boolean,
    val requiredOrderCanceledSurvey: Boolean
) {
    /**
     * State is nullable, so callers must also handle a missing launch stage.
     */
    enum class State {
        LAUNCHED,
        PRELAUNCHED,
        UNLAUNCHED
    }

    /**
     * Also nullable, like State.
     */
    enum class AgreementState {
        NOT_AGREED, AGREED, UPDATED
    }
}
