package com.norbetra.android.core.formatter

/**
 * File-private, so nothing outside this file can reference it.
 */
private enum class Origin {
    LIST,
    DETAIL
}
