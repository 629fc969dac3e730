/*
 * Immutable record of a contractual document's identifiers, update flag and timestamps.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class ContractualDocInfo(
    val documentId: String,
    val cmsCode: String,
    val updatedAt: Instant,
    val updated: Boolean,
    val agreedAt: Instant
)
