/*
 * Lists the three status values a ride indicator can take.
 */
package com.norbetra.android.pas.ride.chat

enum class RideStateIndicator {
    GREEN,
    DELAYED,
    WAITING,
}
