/*
 * Defines the permission-check contract and a shared flow that signals when permission state may
 * have changed.
 */
package com.norbetra.android.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class PermissionProvider {

    abstract fun isGranted(name: String): Boolean
    abstract fun areGranted(permissions: Array<String>): Boolean

    /**
     * Has no replay, so late subscribers miss earlier signals. One slot with DROP_OLDEST means
     * tryEmit never fails, and a newer signal replaces an unread one.
     */
    val permissionMayChange = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
}
