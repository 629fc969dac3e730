package com.norbetra.api.model.value

import java.time.Instant

/**
 * Object representing passenger's orderingBan
 * @param warningOnly Specifies whether ban is warning only
 * @param message passenger-readable warning message
 * @param validFrom time of applying ban
 * @param validTo time of expiration of ban
 */
data class OrderingBan(
    val warningOnly: Boolean,
    val message: String,
    val validFrom: Instant,
    val validTo: Instant,
)
