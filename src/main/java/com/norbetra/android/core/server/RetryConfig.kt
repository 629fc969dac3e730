package com.norbetra.android.core.server

/**
 * attempts counts every try including the first, so SINGLE never retries.
 */
enum class RetryConfig(val attempts: Int, val delayMillis: Long) {
    /** A single attempt. */
    SINGLE(attempts = 1, delayMillis = 5_000),

    /** 2 attempts without delay. */
    USER_WAITING(attempts = 2, delayMillis = 0),

    /** 5 attempts with 5-second intervals. */
    DEFAULT(attempts = 5, delayMillis = 5_000),

    /** 10 attempts with 5-second intervals. */
    IMPORTANT(attempts = 10, delayMillis = 5_000)
}
