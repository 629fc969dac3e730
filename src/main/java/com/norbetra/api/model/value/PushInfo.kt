/*
 * Holds a single non-null push identifier string.
 */
package com.norbetra.api.model.value

data class PushInfo(
    val pushId: String,
)
