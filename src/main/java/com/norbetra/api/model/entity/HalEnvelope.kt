/*
 * Wraps a single value of any type T in a data field.
 */
package com.norbetra.api.model.entity

data class HalEnvelope<T>(
    val data: T
)
