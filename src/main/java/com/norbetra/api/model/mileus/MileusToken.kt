/*
 * Carries a single Mileus token string; equality and hashing depend on it alone.
 */
package com.norbetra.api.model.mileus

data class MileusToken(
    val token: String
)
