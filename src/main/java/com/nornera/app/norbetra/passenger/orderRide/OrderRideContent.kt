package com.nornera.app.norbetra.passenger.orderRide

import com.norbetra.android.core.mvi.MVIContent

/**
 * State of the order-ride view; showOtherPersonOrder is false unless set.
 */
data class OrderRideContent(val showOtherPersonOrder: Boolean = false) : MVIContent
