/*
 * Persists which permission names have already been requested; set always stores true, and a name
 * never set reads as not asked, so nothing here clears it.
 */
package com.norbetra.android.core.permissions

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.persistence.KeyValueStorage
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class PermissionAskedStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
) {

    private val storage = keyValueStorageFactory.create("permission_asked_store_2023_09_05")

    fun wasAsked(permission: String) = storage.getBoolean(permission, false)

    fun set(permission: String) = storage.save(permission, true)
}
