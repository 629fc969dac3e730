/*
 * Records, per permission name, that a request has happened at least once. The flag can only be
 * set to true here, and unknown permissions read as false.
 */
package com.norbetra.android.pas.base.permissions

import com.norbetra.android.infra.core.utils.KeyValueStorage
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PermissionAskedStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory
) {

    private val storage: KeyValueStorage = keyValueStorageFactory.create("permission_asked_store_2023_09_05")

    fun wasAsked(permission: String): Boolean = storage.getBoolean(permission, false)

    fun set(permission: String) {
        storage.save(permission, true)
    }
}
