/*
 * Immutable value pairing an invite's subject line with its message body.
 */
package com.nornera.app.norbetra.passenger.discount

data class InviteInfo(val subject: String, val message: String)
