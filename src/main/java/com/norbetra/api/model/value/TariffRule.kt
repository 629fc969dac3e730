/*
 * Wraps one string identifier; generated equality compares only that identifier.
 */
package com.norbetra.api.model.value

data class TariffRule(
    val localId: String
)
