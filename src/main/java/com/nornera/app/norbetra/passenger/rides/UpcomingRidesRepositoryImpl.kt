package com.nornera.app.norbetra.passenger.rides

import kotlin.time.Duration.Companion.minutes

/**
 * Time between upcoming-rides updates: two minutes.
 */
private val updateInterval = 2.minutes
