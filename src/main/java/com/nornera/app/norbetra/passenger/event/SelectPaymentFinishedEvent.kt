/*
 * Event type with no fields, told apart only by its class.
 */
package com.nornera.app.norbetra.passenger.event

class SelectPaymentFinishedEvent
