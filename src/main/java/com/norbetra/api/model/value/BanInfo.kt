/*
 * Holds a ban key, with reason and end instant null by default.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class BanInfo(
    val key: String,
    val reason: String? = null,
    val till: Instant? = null,
)
