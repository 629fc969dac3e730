package com.nornera.app.norbetra.passenger.event

/**
 * Event signalling that order's state has changed.
 */
class OrderStateChangedEvent
