/*
 * Remembers, per permission name, whether runtime requests were permanently denied, in its own
 * key-value store.
 */
package com.norbetra.android.pas.base.permissions

import com.norbetra.android.infra.core.utils.KeyValueStorage
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PermanentDenialPermissionStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory
) {

    private val storage: KeyValueStorage = keyValueStorageFactory.create("denied_permission_store_2023_09_05")

    /**
     * Passing false clears an earlier denial.
     */
    fun set(permission: String, isDenied: Boolean) {
        storage.save(permission, isDenied)
    }

    /**
     * A permission that was never set reads as false.
     */
    fun isDenied(permission: String): Boolean = storage.getBoolean(permission, false)
}
