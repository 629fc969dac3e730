/*
 * Holds a diagnostic event's id and time, with no PasPushMsg base type.
 */
package com.norbetra.api.model.push

import java.time.Instant

data class DiagnosticMsg(
    val uuid: String,
    val timestamp: Instant,
    val notification: Notification? = null
)
