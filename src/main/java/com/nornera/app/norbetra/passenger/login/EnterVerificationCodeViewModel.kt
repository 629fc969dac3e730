package com.nornera.app.norbetra.passenger.login

/**
 * Digit count expected for an entered verification code.
 */
private const val VERIFICATION_CODE_LENGTH = 4
