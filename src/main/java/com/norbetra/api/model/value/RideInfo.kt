/*
 * Immutable ride snapshot: short URL, pickup and destination, taxi and passenger details, three
 * traced positions and a state string.
 */
package com.norbetra.api.model.value

data class RideInfo(
    val shortUrl: String,
    val pickup: Position,
    val destination: Position,
    val taxiInfo: TaxiInfo,
    val passengerInfo: PassengerInfo,
    val passengerPos: TracePoint,
    val taxiPos: TracePoint,
    val dropOffPos: TracePoint,
    val state: String
)
