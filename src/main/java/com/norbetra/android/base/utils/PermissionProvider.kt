package com.norbetra.android.base.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * permissionMayChange keeps no replay, so late subscribers miss earlier pulses. Its single-slot
 * buffer keeps only the latest pulse.
 */
abstract class PermissionProvider() {
    /**
     * Hot flow that pulse whenever permissions that may change
     */
    val permissionMayChange = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Check if all required permissions are granted.
     *
     * @return TRUE when all required permissions are authorized.
     */
    abstract fun areGranted(permissions: Array<String>): Boolean

    abstract fun checkPermissionReturnMissing(permissions: Array<String>): List<String>

    abstract fun isGranted(name: String): Boolean
}
