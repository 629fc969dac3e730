package com.nornera.app.norbetra.passenger.login

/**
 * Event which signals received verification.
 */
class VerificationReceivedEvent
