/*
 * Driver settings fields, each nullable and defaulting to null, so callers give only some.
 */
package com.norbetra.api.model.value2

data class DriverPatch(
    val receiptForward: Boolean? = null,
    val tariffsLayout: List<String>? = null,
)
