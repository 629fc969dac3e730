/*
 * Event type with no data, identified only by its class.
 */
package com.nornera.app.norbetra.passenger.event

class PromoCodeEvent
