package com.nornera.app.norbetra.passenger.splash

import kotlin.time.Duration.Companion.seconds

private const val TAG = "SplashRepository"

/**
 * Five-second period, held as a kotlin.time Duration.
 */
private val RETRY_PERIOD = 5.seconds
