package com.nornera.app.norbetra.passenger.order.payment

/**
 * Key for the params entry in the fragment's arguments.
 */
private const val ARG_PARAMS = "ARG_PARAMS"
