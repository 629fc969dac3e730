/*
 * Holds one immutable snapshot of a passenger's current order, offers, ride, taxi position,
 * payment and profile data as a Kotlin data class, so it gets value equality and copy.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Order
import com.norbetra.api.model.entity.Ride
import java.time.Instant

/**
 * Every nullable property defaults to null and can be left out on construction; the lists, the
 * feedback flag, pricing, signUpVer and timestamp have no default and must be passed.
 */
data class PassengerState(
        val currentOrder: Order? = null,
        val currentOffers: List<Offer>,
        val currentRide: Ride? = null,
        val askRideFeedback: Boolean,
        val taxiPosition: Position? = null,
        val taxiPositionAt: Instant? = null,
        val taxameter: TaxameterInfo? = null,
        val phoneNumberValidation: PhoneNumberValidationInfo? = null,
        val missingProfileFields: List<String>,
        val pricing: PricingState,
        val signUpVer: Int,
        val payers: List<Payer>,
        val pendingPayer: Payer? = null,
        val expiredCardProfileIds: List<String>,
        val timestamp: Instant,
        val lastDriverPhoneNumber: String? = null,
        val orderingBan: OrderingBan? = null,
        val promoBoxKey: String? = null,
        val rideCount: Int? = null,
)
