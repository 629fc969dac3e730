package com.norbetra.android.core.consent

/**
 * Represents a single consent item
 */
data class ConsentItem(
    val templateId: String,
    val enabled: Boolean
)
