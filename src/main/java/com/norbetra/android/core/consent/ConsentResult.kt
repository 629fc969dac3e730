package com.norbetra.android.core.consent

/**
 * Represents the result of consent given
 */
data class ConsentResult(
    val displayStatus: ConsentDisplayStatus,
    val controllerId: String,
    val consents: List<ConsentItem>,
    val consentsChanged: Boolean
)
