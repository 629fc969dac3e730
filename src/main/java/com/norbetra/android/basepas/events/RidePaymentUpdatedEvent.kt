package com.norbetra.android.basepas.events

/**
 * Singleton event with no payload, so receivers must reload payment details themselves.
 */
object RidePaymentUpdatedEvent : EventBus.Event
