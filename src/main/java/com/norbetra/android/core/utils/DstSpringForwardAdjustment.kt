package com.norbetra.android.core.utils

import java.time.LocalDate
import java.time.LocalTime

/**
 * Date and adjusted time around a DST "spring forward" transition.
 */
data class DstSpringForwardAdjustment(
    val date: LocalDate,
    val adjustedTime: LocalTime,
)
