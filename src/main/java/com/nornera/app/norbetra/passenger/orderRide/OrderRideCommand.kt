package com.nornera.app.norbetra.passenger.orderRide

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Marker type for one-off commands to the order-ride view; declares no members.
 */
interface OrderRideCommand : ViewCommand
