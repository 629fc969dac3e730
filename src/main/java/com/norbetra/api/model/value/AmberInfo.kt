/*
 * Pairs a status code with the instant it holds until.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class AmberInfo(
    val code: String,
    val till: Instant,
) {
    /**
     * Known code strings; since code is a plain String, other values are not rejected.
     */
    companion object {
        const val UNVERIFIED = "UNVERIFIED"
        const val OFFPEAK = "OFFPEAK_BAN"
        const val UNLAUNCHED = "UNLAUNCHED"
        const val NO_JOBS = "NO_JOB"
        const val BAD_JOBS = "BAD_JOB"
        const val ACCEPT_RULE_VIOLATION = "ACCEPT_RULE_VIOLATION"
        const val BANNED = "BANNED"
    }
}
