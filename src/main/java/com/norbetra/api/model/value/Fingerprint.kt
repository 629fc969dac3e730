/*
 * Pairs a unique string with its kind; equality compares both fields.
 */
package com.norbetra.api.model.value

data class Fingerprint(
    val unique: String,
    val kind: String
)
