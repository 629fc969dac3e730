package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.entity.Order
import com.nornera.api.taxi.entity.Ride
import com.nornera.api.taxi.value.PassengerState
import com.nornera.api.taxi.value.CouponClaim
import com.nornera.api.taxi.value.Payer
import com.nornera.api.taxi.value.PricingState
import com.nornera.api.taxi.value.Refcode
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.google.gson.Gson
import javax.inject.Inject

/**
 * A model class representing the state of an Android passenger.
 *
 * @property passengerState The current state of the passenger, represented by a [PassengerState] object.
 */
@PassengerScope
class AndPassengerState @Inject constructor() {

    /**
     * Never read uninitialized: the init block assigns it before any other member can run.
     */
    private lateinit var passengerState: PassengerState

    /**
     * Without this, reading missingProfileField before the first setPassengerState would throw
     * UninitializedPropertyAccessException.
     */
    init {
        // Set the initial passenger state to a default [PassengerState] object.
        setPassengerState(PassengerState())
    }

    /**
     * Get the required field that is missing in the passenger state, if any.
     *
     * @return The missing required field, represented by a [Passenger.RequiredFields] enum value, or [Passenger.RequiredFields.NONE]
     * if all required fields are present.
     */
    val missingProfileField: Passenger.RequiredFields get() = passengerState.missingProfileField

    /** The current order, ride and last driver's phone number of the passenger state, if any. */
    val currentOrder: Order? get() = passengerState.currentOrder
    val currentRide: Ride? get() = passengerState.currentRide
    val promoBoxKey: String? get() = passengerState.promoBoxKey
    val taxiPosition: com.nornera.api.taxi.value.Position? get() = passengerState.taxiPosition
    val lastDriverPhoneNumber: String? get() = passengerState.lastDriverPhoneNumber
    /** Server time (ms) of the last passenger state, null until the server sent one (the push handler drops older pushes). */
    val serverStateTimestamp: Long? get() = passengerState.timestamp?.time
    val personalPayer: Payer? get() = passengerState.payers?.firstOrNull { it.type == Payer.Type.PERSONAL }
    val payers: List<Payer>? get() = passengerState.payers
    val pendingPayer: Payer? get() = passengerState.pendingPayer
    val businessOrCorporatePayer: Payer? get() = payers?.firstOrNull { it.type == "BUSINESS" || it.type == "CORPORATE" }

    /** The payer that orders are paid by: the personal payer until another one is selected. */
    var selectedPayer: Payer? = null
        get() = field?.let { selected -> payers?.firstOrNull { it.localId == selected.localId } } ?: personalPayer

    /** The passenger's claimed promo code: the pricing state's active coupon (the old promo-code client sets it). */
    var promoCode: CouponClaim?
        get() = passengerState.pricing?.activeCoupon
        set(value) { (passengerState.pricing ?: PricingState().also { passengerState.pricing = it }).activeCoupon = value }
    val isPricingDataAvailable: Boolean get() = passengerState.pricing != null
    /** The passenger's referral code, the coupon a friend gets with it and the passenger's reward. */
    val referralCode: Refcode? get() = passengerState.pricing?.refcode
    val referralCoupon: Refcode.Coupon? get() = referralCode?.coupon
    val referralReward: Refcode.Coupon? get() = referralCode?.reward
    fun hasPersonalPayerPaymentCard(): Boolean = personalPayer?.creditCard != null
    fun hasSelectedPayerPaymentCard(): Boolean = selectedPayer?.creditCard != null

    /** Puts the payer the server returned in place of the passenger's payer with its id (or adds it). */
    fun addOrUpdatePayer(payer: Payer?) {
        payer ?: return
        passengerState.payers = (payers ?: emptyList()).filterNot { it.localId == payer.localId } + payer
    }

    /** The passenger state as JSON, for logs. */
    val logInfo: String get() = Gson().toJson(passengerState)

    /** Sets (null: clears) the current order of the passenger state. */
    fun setCurrentOrder(order: AndOrder?) {
        passengerState.currentOrder = order?.order
    }

    /** Sets the current ride of the passenger state. */
    fun setCurrentRide(ride: Ride?) {
        passengerState.currentRide = ride
    }

    /**
     * Set the current state of the passenger.
     *
     * @param state The new [PassengerState] to set.
     */
    fun setPassengerState(state: PassengerState) {
        passengerState = state
    }

    /**
     * Resets the state of the passenger.
     */
    fun reset() {
        // Replaces the state with a fresh default instead of changing the old object.
        setPassengerState(PassengerState())
    }
}
