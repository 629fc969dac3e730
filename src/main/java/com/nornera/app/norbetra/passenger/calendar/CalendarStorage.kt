/*
 * Maps order ids to calendar event ids in one named key-value store, so an event created for an
 * order can later be looked up by that order's id.
 */
package com.nornera.app.norbetra.passenger.calendar

import com.norbetra.android.core.persistence.KeyValueStorage
import dagger.Reusable
import javax.inject.Inject

@Reusable
// currently all events saved to this store
class CalendarStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
) {
    private val storage = keyValueStorageFactory.create(KEY_STORAGE_NAME)

    fun save(orderId: String, eventId: Long) {
        storage.save(orderId, eventId)
    }

    fun get(orderId: String): Long? {
        return storage.getLong(orderId)
    }

    private companion object {
        /**
         * Changing this name switches to a different store, and ids saved under the old name are
         * no longer read.
         */
        const val KEY_STORAGE_NAME = "calendar_events_store_" + "2023-07-31"
    }
}
