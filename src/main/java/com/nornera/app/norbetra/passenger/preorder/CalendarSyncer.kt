/*
 * Requests a one-time sync of the calendar provider's authority with empty extras and no
 * particular account, so events inserted through the provider are passed to the sync adapters.
 */
package com.nornera.app.norbetra.passenger.preorder

import android.content.ContentResolver
import android.content.SyncRequest
import android.os.Bundle
import android.provider.CalendarContract
import javax.inject.Inject

class CalendarSyncer @Inject constructor() {

    fun sync() {
        val request = SyncRequest.Builder()
            .syncOnce()
            .setExtras(Bundle())
            .setSyncAdapter(null, CalendarContract.AUTHORITY)
            .build()
        ContentResolver.requestSync(request)
    }
}
