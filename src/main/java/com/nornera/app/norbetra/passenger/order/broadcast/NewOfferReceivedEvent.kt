/*
 * An empty class with no fields, so an instance can only signal that the event occurred.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

class NewOfferReceivedEvent
