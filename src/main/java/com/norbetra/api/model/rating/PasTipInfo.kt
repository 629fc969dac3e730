/*
 * Reports tip state: enabled, already given, offered amounts and expiration.
 */
package com.norbetra.api.model.rating

import com.norbetra.api.model.value.Money

/**
 * The deprecated options list holds plain Money; tipOptions replaces it with FullTip entries.
 */
data class PasTipInfo(
    val enabled: Boolean,
    @Deprecated(
        message = "by tipOptions",
        level = DeprecationLevel.WARNING
    )
    val options: List<Money>,
    val tipOptions: List<FullTip>,
    val alreadyGiven: Boolean,
    val expiration: PasTipExpiration
)
