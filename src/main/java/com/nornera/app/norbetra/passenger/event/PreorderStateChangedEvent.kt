package com.nornera.app.norbetra.passenger.event

/**
 * Notify preorder's state has been changed.
 */
class PreorderStateChangedEvent
