/*
 * Event type with no fields, so its class is its only content.
 */
package com.nornera.app.norbetra.passenger.event

class PayersUpdatedEvent
