/*
 * Persists, per permission name, whether that permission was recorded as permanently denied, in a
 * store from the injected factory; a name never saved reads as not denied.
 */
package com.norbetra.android.core.permissions

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.persistence.KeyValueStorage
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class PermanentDenialPermissionStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
) {

    private val storage = keyValueStorageFactory.create("denied_permission_store_2023_09_05")

    operator fun set(permission: String, isDenied: Boolean) = storage.save(permission, isDenied)

    fun isDenied(permission: String) = storage.getBoolean(permission, false)
}
