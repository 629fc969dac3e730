/*
 * Pairs a subject line with a message body as an immutable value.
 */
package com.nornera.app.norbetra.passenger.referral

data class InviteInfo(
    val subject: String,
    val message: String,
)
