package com.nornera.app.norbetra.passenger.order.pickup.dashboard

/**
 *  Minimum pickup accuracy.
 */
private const val MINIMUM_PICKUP_ACCURACY = 100
