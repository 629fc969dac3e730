/*
 * Event type carrying one read-only string, payerId, set at construction.
 */
package com.nornera.app.norbetra.passenger.event

class CardDeletedEvent(val payerId: String)
