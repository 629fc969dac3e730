package com.nornera.app.norbetra.passenger.event

/**
 * Indicates user's payment information has been changed.
 */
class PaymentInfoUpdatedEvent
