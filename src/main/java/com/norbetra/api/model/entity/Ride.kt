/*
 * Holds one ride order as a single immutable record: the parties, positions, timestamps, state,
 * prices, payment data, driver settings and stops. The record has no behaviour of its own, so a
 * change means building a new instance, for example with copy(). Nested types give the per-ride
 * driver flags and the ride states, and the companion holds text values for who cancelled.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.CouponClaim
import com.norbetra.api.model.value.DeliveryInfo
import com.norbetra.api.model.value.IncentiveInfo
import com.norbetra.api.model.value.Money
import com.norbetra.api.model.value.MultiStop
import com.norbetra.api.model.value.OrdererInfo
import com.norbetra.api.model.value.PassengerInfo
import com.norbetra.api.model.value.Payment
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.RideBill
import com.norbetra.api.model.value.RideParams
import com.norbetra.api.model.value.Tariff
import com.norbetra.api.model.value.TaxameterInfo
import com.norbetra.api.model.value.TaxiInfo
import java.time.Instant

/**
 * Properties with a null default may be left out by callers; state has no default, so it must
 * always be passed, though it may be null. Nothing ties state to the timestamps: a ride can be
 * CANCELLED while canceledAt is null. Equality and hashCode cover every property, including id and
 * the lists.
 */
data class Ride(
        val orderId: String,
        val passengerInfo: PassengerInfo,
        val taxiInfo: TaxiInfo,
        val pickup: Position,
        val destination: Position,
        val drvDestination: Position? = null,
        val passengerPos: Position,
        val realPickUpPlace: Position,
        val tariff: Tariff? = null,
        val orderedAt: Instant,
        val arrivalStartAt: Instant? = null,
        val pickupArrivalAt: Instant,
        val startRideAt: Instant? = null,
        val canceledAt: Instant? = null,
        val timeoutedAt: Instant? = null,
        val finishedAt: Instant? = null,
        val state: State?,
        val cancelationReason: String,
        val cancelledBy: String? = null,

        val estimatedPrice: Money? = null,
        val driverPrice: Money? = null,
        val estimatedDiscountedPrice: Money? = null,
        val arrivalPeriod: Int? = null,
        val destinationPeriod: Int? = null,
        val rideParams: RideParams,
        val messageForTaxi: String,
        val passengerPbxNumber: String,
        val bill: RideBill? = null,
        val payment: Payment? = null,
        val passengerRating: Int? = null,
        val taxiRating: Int? = null,

        val exclusiveTaxiIds: List<String>,
        val taxameter: TaxameterInfo? = null,
        val payWithCC: Boolean? = null,
        val requestedPickupAt: Instant? = null,
        val business: Boolean? = null,
        val payerType: String,
        val allowInquiryToDest: Boolean,
        val incentive: IncentiveInfo? = null,
        val ordererInfo: OrdererInfo? = null,
        val notes: List<String>? = null,
        val coupon: CouponClaim? = null,
        val paymentType: String? = null,
        val paymentDetails: PaymentDetails? = null,
        val paymentFailure: PaymentFailure? = null,
        val delivery: DeliveryInfo? = null,
        val multiStop: MultiStop? = null,
        val fixedPrice: Boolean,
        val driverSetting: DriverSetting,
        val projectCode: String? = null,
        val passengerPickUpPointInfo: PickUpPointInfo? = null,
        val noteForDriver: String? = null,
        val shareUrl: String? = null,
        val taxiStops: List<TaxiStop>,
        val routeEditable: Boolean,
        val bottomSheetPromoMessage: String? = null,
        val id: String
) {
    // All seven flags are required and have no defaults, so each Ride must be built with a
    // complete setting.
    data class DriverSetting(
            val enterTaximeterAmount: Boolean,
            val enterInvoiceNumber: Boolean,
            val removeRoofLight: Boolean,
            val enterPriceToTaximeter: Boolean,
            val enterRidePrice: Boolean,
            val receiptIssuedBySystem: Boolean,
            val useTaximeter: Boolean
    )

    // Declaration order fixes ordinal and compareTo, from CREATED as 0 to TIMEOUTED as 5.
    // Inserting or reordering entries changes those values. No allowed transitions are encoded
    // here.
    enum class State {
        CREATED,
        WAITING,
        POB,
        FINISHED,
        CANCELLED,
        TIMEOUTED;
    }

    companion object {
        /**
         * cancelledBy is a plain String, so nothing forces it to hold one of these three values.
         */
        const val CANCELLED_BY_PASSENGER = "PASSENGER"
        const val CANCELLED_BY_DRIVER = "DRIVER"
        const val CANCELLED_BY_ORDERER = "ORDERER"
    }
}
