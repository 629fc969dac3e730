package com.norbetra.android.core.consent

/**
 * Represents the consent display status
 */
enum class ConsentDisplayStatus {
    ACCEPT_ALL,
    SELECTED_ONLY,
    ESSENTIAL_ONLY,
    NOT_SET
}
