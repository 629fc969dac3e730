package com.norbetra.android.core.location

/**
 * Private to this file.
 */
private const val RETRY_COUNT = 5

private const val TIMEOUT_IN_SECONDS = 5
