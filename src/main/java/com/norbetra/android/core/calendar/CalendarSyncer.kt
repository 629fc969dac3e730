/*
 * CalendarEventClient calls sync after each createEvent. A null account targets every account
 * syncing the calendar authority. Manual and expedited ask the system to run the sync promptly
 * rather than on its usual schedule.
 */
package com.norbetra.android.core.calendar

import android.content.ContentResolver
import android.content.SyncRequest
import android.os.Bundle
import android.provider.CalendarContract
import dev.zacsweers.metro.Inject

/**
 * Requests an expedited, manual one-time sync of the calendar provider.
 */
class CalendarSyncer @Inject constructor() {

    fun sync() {
        @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
        ContentResolver.requestSync(
            SyncRequest.Builder()
                .setSyncAdapter(null, CalendarContract.AUTHORITY)
                .syncOnce()
                .setExtras(Bundle())
                .setExpedited(true)
                .setManual(true)
                .build(),
        )
    }
}
