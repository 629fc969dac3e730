package com.nornera.app.norbetra.passenger.order.broadcast

/**
 * Private to this file, so no other file can depend on it.
 */
private const val ANIMATION_DURATION = 300L
