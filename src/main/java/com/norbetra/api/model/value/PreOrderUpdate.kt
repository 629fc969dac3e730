/*
 * Carries only a requested pickup instant, which is non-null with no default.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class PreOrderUpdate(
    val requestedPickupAt: Instant,
)
