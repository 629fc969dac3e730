package com.norbetra.android.base.time

import java.time.Instant

/**
 * Time source meant to follow the server clock, not the device.
 */
interface ServerTime {
    /**
     * Current server instant time
     */
    val instantTime: Instant

    /**
     *  Current server time in milliseconds
     */
    fun timeMillis(): Long

    /**
     * Sync server time
     */
    fun sync()

}
