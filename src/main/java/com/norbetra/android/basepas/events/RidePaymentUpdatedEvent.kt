/*
 * Declares a stateless EventBus event; as an object, every post shares one instance.
 */
package com.norbetra.android.basepas.events

import com.norbetra.android.core.event.EventBus

object RidePaymentUpdatedEvent : EventBus.Event
