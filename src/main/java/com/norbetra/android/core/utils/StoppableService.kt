package com.norbetra.android.core.utils

/**
 * Lets callers stop a running service without knowing its concrete type.
 */
interface StoppableService {

    /**
     * Stop currently running service.
     */
    fun stop()
}
