/*
 * Requests one expedited, manual sync of the calendar provider authority with no specific account,
 * so calendar changes are synced on request rather than on the regular schedule.
 */
package com.norbetra.android.pas.base.calendar

import android.content.ContentResolver
import android.content.SyncRequest
import android.os.Bundle
import android.provider.CalendarContract

import javax.inject.Inject

class CalendarSyncer @Inject constructor() {

    fun sync() {
        ContentResolver.requestSync(
            SyncRequest.Builder().setSyncAdapter(null, CalendarContract.AUTHORITY)
                .syncOnce()
                .setExtras(Bundle())
                .setExpedited(true)
                .setManual(true)
                .build(),
        )
    }
}
