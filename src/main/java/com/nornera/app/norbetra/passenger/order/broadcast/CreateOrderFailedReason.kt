/*
 * Reasons order creation can fail; only one is defined.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

enum class CreateOrderFailedReason {
    RIDE_DISTANCE_LONGER_THAN_ALLOWED,
}
