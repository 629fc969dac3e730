/*
 * Immutable value holders for a ride history result, with no behaviour of their own. A limit and
 * offset sit beside a list of Item entries, and each Item holds one ride's times, places, state,
 * driver details in TaxiInfo, and optional billing and payment data.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.PaymentDetails
import com.norbetra.api.model.entity.PaymentFailure
import com.norbetra.api.model.entity.Ride
import com.norbetra.api.model.ride.RideType
import java.time.Instant

/**
 * limit and offset are stored as given, and nothing here checks that they are non-negative or that
 * items.size stays within limit.
 */
data class RideHistory(
   val limit: Int,
   val offset: Int,
   val items: List<Item>,
) {
   /**
    * Only at, payerType, pickup, taxiInfo and rideIdentifierForSupport have no default. type and
    * state are nullable but must still be passed explicitly, while every other field falls back to
    * null when omitted.
    */
   data class Item(
      val at: Instant,
      val startRideAt: Instant? = null,
      val finishedAt: Instant? = null,
      val taxiRating: Int? = null,
      val type: RideType?,
      val payerType: String,
      val destination: Position? = null,
      val pickup: Position,
      val state: Ride.State?,
      val taxiInfo: TaxiInfo,
      val rideIdentifierForSupport: String,
      val bill: RideBill? = null,
      val payment: Payment? = null,
      val paymentDetails: PaymentDetails? = null,
      val paymentFailure: PaymentFailure? = null,
      val paymentType: String? = null,
      val driverPhoneNumber: String? = null,
      val contract: String? = null,
      val confirmationOfTransportUrl: String? = null,
   )

   /**
    * All four fields are required and non-null, so every Item carries car, image and name data.
    */
   data class TaxiInfo(
      val car: Car,
      val profileImage: ImageRef,
      val firstName: String,
      val surName: String,
   )
}
