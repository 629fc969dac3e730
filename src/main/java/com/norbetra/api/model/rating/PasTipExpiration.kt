/*
 * Pairs an expired flag with the Duration period it relates to.
 */
package com.norbetra.api.model.rating

import java.time.Duration

data class PasTipExpiration(
    val expired: Boolean,
    val period: Duration
)
