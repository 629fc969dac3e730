/*
 * Holds a list of time intervals, each pairing a from and to Instant with the titles, subtitle and
 * link text shown for it.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class GuaranteedIncomeSchedule(
    val intervals: List<GuaranteedIncomeInterval>,
) {
    data class GuaranteedIncomeInterval(
        val from: Instant,
        val to: Instant,
        val messages: Messages
    )
    data class Messages(
        val timeTitle: String,
        val title: String,
        val subTitle: String,
        val linkDescription: String,
        val link: String
    )
}
