/*
 * Distinguishes taxi and delivery rides by role flags; a delivery can hold several roles at once.
 */
package com.norbetra.android.core.rides

sealed interface RideType {
    data class Taxi(
        val isOrderer: Boolean
    ) : RideType

    data class Delivery(
        val isOrderer: Boolean,
        val isSender: Boolean,
        val isRecipient: Boolean
    ) : RideType
}
