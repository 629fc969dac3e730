/*
 * Maps an order id to the calendar event id saved for it, so a later screen can find that order's
 * event, all held in one named key-value store.
 */
package com.norbetra.android.core.calendar

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.persistence.KeyValueStorage
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class CalendarStorage @Inject constructor(keyValueStorageFactory: KeyValueStorage.Factory) {

    @Suppress("DEPRECATION")
    private val storage = keyValueStorageFactory.create("calendar_events_store_2023-07-31")

    fun save(orderId: String, eventId: Long) {
        storage.save(orderId, eventId)
    }

    fun get(orderId: String) = storage.getLong(orderId)
}
