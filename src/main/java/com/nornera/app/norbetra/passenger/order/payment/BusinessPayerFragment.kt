package com.nornera.app.norbetra.passenger.order.payment

/**
 * One shared key, so the value stored and read back match.
 */
private const val ARG_PARAMS = "ARG_PARAMS"
