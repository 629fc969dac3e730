/*
 * Immutable value with five string fields; data-class equality compares every field, and the
 * companion exposes a compile-time constant.
 */
package com.norbetra.api.model.value

data class OrderingHint(
    val title: String,
    val message: String,
    val actionTitle: String,
    val type: String,
    val note: String,
) {
    companion object {
        const val USE_NOTE = "USE_NOTE"
    }
}
