/*
 * Immutable record of a ride order, carrying its timing instants, passenger, pickup and
 * destination positions, ride parameters, offers and an optional lifecycle state, with equality
 * and copy supplied by the data class.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.BroadcastInfo
import com.norbetra.api.model.value.Itinerary
import com.norbetra.api.model.value.Offer
import com.norbetra.api.model.value.OrdererInfo
import com.norbetra.api.model.value.PassengerInfo
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.RideParams
import java.time.Instant

/**
 * Callers must pass every parameter that has no default, including state, which accepts null but
 * has no default value.
 */
data class Order(
    val rideId: String? = null,
    val endAt: Instant,
    val broadcastTill: Instant,
    val broadcast: BroadcastInfo? = null,
    val orderAt: Instant,
    val requestedPickupAt: Instant? = null,
    val passengerInfo: PassengerInfo,
    val pickup: Position,
    val destination: Position,
    val rideParams: RideParams,
    val projectCode: String? = null,
    val offers: List<Offer>,
    val state: State?,
    val ordererInfo: OrdererInfo? = null,
    val business: Boolean,
    val type: String,
    @Deprecated("since 0.8.46")
    val tariffsSpecificationId: String? = null,
    val itinerary: Itinerary? = null,
    val notes: List<String>? = null,
    val noteForDriver: String? = null,
    val id: String,
) {
    /**
     * These six values are the only states; nothing here governs moves between them.
     */
    enum class State {
        INITIALIZED,
        ACCEPTED,
        CANCELLED,
        TIMEOUTED,
        DECLINED,
        OFFERS_CLOSED,
    }
}
